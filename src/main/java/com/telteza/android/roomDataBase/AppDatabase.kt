/*
 * Declares the Room database that holds twelve local tables and exposes twelve DAO getters, whose
 * bodies Room generates. Callers reach the database only through getAppDatabase, which builds one
 * shared instance on first use and then reuses it. destroyInstance closes that instance, and the
 * next getAppDatabase call builds a fresh one. Both companion methods lock on the companion
 * object, so a build and a close cannot interleave.
 */
package com.telteza.android.roomDataBase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telteza.android.roomDataBase.dao.AttendenceTableDao
import com.telteza.android.roomDataBase.dao.CancelDeleteTableDao
import com.telteza.android.roomDataBase.dao.ComposeTableDao
import com.telteza.android.roomDataBase.dao.CreateScheduleDao
import com.telteza.android.roomDataBase.dao.GroupTableDap
import com.telteza.android.roomDataBase.dao.InboxTableDao
import com.telteza.android.roomDataBase.dao.MemberDataTableDao
import com.telteza.android.roomDataBase.dao.MyAttendenceTableDao
import com.telteza.android.roomDataBase.dao.OrganizationsTableDao
import com.telteza.android.roomDataBase.dao.ScheduleTableDao
import com.telteza.android.roomDataBase.dao.SentMessageTableDao
import com.telteza.android.roomDataBase.dao.UsersTableDao
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.CancelDeleteTable
import com.telteza.android.roomDataBase.tables.ComposeTable
import com.telteza.android.roomDataBase.tables.CreateScheduleTable
import com.telteza.android.roomDataBase.tables.GroupTable
import com.telteza.android.roomDataBase.tables.InboxTable
import com.telteza.android.roomDataBase.tables.MemberDataTable
import com.telteza.android.roomDataBase.tables.MyAttendenceTable
import com.telteza.android.roomDataBase.tables.OrganizationsTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.roomDataBase.tables.SentMessageTable
import com.telteza.android.roomDataBase.tables.UsersTable

/**
 * If version is raised with no migration registered, fallbackToDestructiveMigration drops and
 * recreates every table, so all locally stored rows are lost on that upgrade; exportSchema = false
 * means Room writes no schema file.
 */
@Database(entities = [GroupTable::class, UsersTable::class, AttendenceTable::class, ScheduleBean::class, InboxTable::class, SentMessageTable::class, ComposeTable::class, MyAttendenceTable::class, CancelDeleteTable::class, CreateScheduleTable::class, OrganizationsTable::class, MemberDataTable::class], version = 158, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun mGroupTableDap(): GroupTableDap

    abstract fun mAttendenceTableDao(): AttendenceTableDao

    abstract fun mUsersTableDao(): UsersTableDao

    abstract fun mOrganizationsTableDao(): OrganizationsTableDao

    abstract fun scheduleTableDao(): ScheduleTableDao

    abstract fun mInboxTableDao(): InboxTableDao

    abstract fun mSentMessageTableDao(): SentMessageTableDao

    abstract fun mComposeTableDao(): ComposeTableDao

    abstract fun mMyAttendenceTable(): MyAttendenceTableDao

    abstract fun mCancelDeleteTableDao(): CancelDeleteTableDao

    abstract fun mCreateScheduleDao(): CreateScheduleDao

    abstract fun mMemberDataTable(): MemberDataTableDao


    companion object {
        /**
         * Kept across calls so every caller shares one database object; it is null before the
         * first build and again after destroyInstance.
         */
        private var instance: AppDatabase? = null
        @Synchronized
        fun getAppDatabase(context: Context): AppDatabase {
            if (instance == null) {
                // Room places the database file under the given name in the app's database
                // directory; allowMainThreadQueries stops Room from throwing when a DAO is called
                // on the UI thread.
                instance = Room.databaseBuilder<AppDatabase>(
                    context,
                    AppDatabase::class.java,
                    "com.socrproapp"
                    // allow queries on the main thread.
                ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance!!
        }

        /**
         * This closes the database and drops the reference, so the next getAppDatabase call
         * builds a new instance.
         */
        @Synchronized
        fun destroyInstance() {
            instance?.close()
            instance = null
        }
    }
}

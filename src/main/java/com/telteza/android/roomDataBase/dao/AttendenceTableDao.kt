package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telteza.android.roomDataBase.tables.AttendenceTable

@Dao
interface AttendenceTableDao {

    @get:Query("SELECT * FROM attendence_table")
    val all: List<AttendenceTable>

    /**
     * With an Int argument and no wildcard, this LIKE matches rows whose schedule_id text equals
     * the argument.
     */
    @Query("SELECT * FROM attendence_table WHERE schedule_id LIKE :schedule_id")
    fun getMyAttendence(schedule_id: Int):List<AttendenceTable>

    /**
     * Returns one row. If several rows share suId, only the first row the query yields is
     * returned.
     */
    @Query("SELECT * FROM attendence_table WHERE suId LIKE :suid")
    fun getMyAttendenceBySuid(suid: Int):AttendenceTable

    @Insert
    fun insertAll(vararg users: AttendenceTable)

    @Update
    fun updateRow( mAttendenceTable: AttendenceTable)

    @Query("DELETE FROM attendence_table")
    fun deleteAll()
    /**
     * Changes only the atten column for the row with this uid and leaves the other columns as they
     * are.
     */
    @Query("UPDATE attendence_table SET atten  = :status   WHERE uid LIKE :id")
    fun update(status: String, id: Int)

    /**
     * Removes every attendance row of one schedule. Rows of other schedules stay.
     */
    @Query("DELETE FROM attendence_table WHERE schedule_id LIKE :schedule_id")
     fun deleteBySchedule(schedule_id: Int)
}

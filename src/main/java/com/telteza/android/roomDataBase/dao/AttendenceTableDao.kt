/*
 * Reads and writes attendance rows in AttendenceTable, looked up either by schedule_id or by the
 * suId key.
 */
package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telteza.android.roomDataBase.tables.AttendenceTable

@Dao
interface AttendenceTableDao {

    @get:Query("SELECT * FROM AttendenceTable")
    val all: List<AttendenceTable>

    /**
     * With no wildcard in the value, LIKE matches the number's exact text, so schedule 12 matches
     * 12 but not 112.
     */
    @Query("SELECT * FROM AttendenceTable WHERE schedule_id LIKE :schedule_id")
    fun getMyAttendence(schedule_id: Int):List<AttendenceTable>

    @Query("SELECT * FROM AttendenceTable WHERE suId LIKE :suid")
    fun getMyAttendenceBySuid(suid: Int):AttendenceTable

    /**
     * The default conflict strategy aborts, so a suId that is already stored makes the whole
     * vararg insert fail.
     */
    @Insert
    fun insertAll(vararg users: AttendenceTable)

    @Update
    fun updateRow( mAttendenceTable: AttendenceTable)

    @Query("DELETE FROM AttendenceTable")
    fun deleteAll()
    /**
     * Changes only the atten column for the row with this suId and leaves the other columns as they
     * are.
     */
    @Query("UPDATE AttendenceTable SET atten  = :status   WHERE suId LIKE :id")
    fun update(status: String, id: Int)

    @Query("DELETE FROM AttendenceTable WHERE schedule_id LIKE :schedule_id")
     fun deleteBySchedule(schedule_id: Int)
}

package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telteza.android.roomDataBase.tables.MyAttendenceTable

@Dao
interface MyAttendenceTableDao {

    /**
     * Rows come in ascending sid order.
     */
    @get:Query("SELECT * FROM MyAttendenceTable ORDER BY sid ASC")
    val all: List<MyAttendenceTable>


    @Query("SELECT * FROM MyAttendenceTable WHERE sid = :sid ORDER BY sid ASC")
    fun getMyAttandance(sid: Int):List<MyAttendenceTable>





    /**
     * Finds the row by its primary key and rewrites all of its columns.
     */
    @Update
    fun update( status: MyAttendenceTable)

    @Insert
    fun insertAll(vararg users: MyAttendenceTable)


    /**
     * Removes the answer only while it still holds the sent status and note, so an answer changed
     * after it was sent stays queued.
     */
    @Query("DELETE FROM MyAttendenceTable WHERE sid = :sid AND status = :status AND note = :note")
    fun deleteSent(sid: Int, status: String, note: String)

    @Query("DELETE FROM MyAttendenceTable")
    fun deleteAll()
}

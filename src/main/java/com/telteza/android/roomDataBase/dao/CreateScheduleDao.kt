package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.telteza.android.roomDataBase.tables.CreateScheduleTable

@Dao
interface CreateScheduleDao {

    /**
     * The most recently inserted schedule comes first.
     */
    @get:Query("SELECT * FROM create_schedule_table ORDER BY id DESC")
    val all: List<CreateScheduleTable>


    /**
     * Returns the new row's generated id.
     */
    @Insert
    fun insertAll(mCreateScheduleTable: CreateScheduleTable): Long

    /**
     * Removes the given rows by their id, such as the ones a sync has sent.
     */
    @Delete
    fun delete(rows: List<CreateScheduleTable>)

    @Query("DELETE FROM create_schedule_table")
    fun deleteAll()
}

/*
 * Keeps schedules in schedule_table and lists them by id descending. A schedule changes either as
 * a whole row or through its status column alone.
 */
package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telteza.android.roomDataBase.tables.ScheduleBean

@Dao
interface ScheduleTableDao {
    @get:Query("SELECT * FROM schedule_table ORDER BY id DESC")
    val all: List<ScheduleBean>

    /**
     * Returns a single schedule row for the given id, or null when no row has it.
     */
    @Query("SELECT * FROM schedule_table WHERE id LIKE :id")
    fun getScheduleById(id: Int):ScheduleBean?

    @Insert
    fun insertAll(vararg schedule: ScheduleBean)

    /**
     * Replaces every column of the row whose primary key matches; if no row matches, nothing
     * changes and no error is raised.
     */
    @Update
    fun updateRow( mScheduleBean: ScheduleBean)

    @Query("DELETE FROM schedule_table")
    fun deleteAll()

    @Query("UPDATE schedule_table SET status  = :status   WHERE id LIKE :id")
    fun update(status: String, id: Int)

    @Query("DELETE FROM schedule_table WHERE id LIKE :id")
     fun deleteByScheduleid(id: Int)
}

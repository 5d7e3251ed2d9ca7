/*
 * Stores composed items in ComposeTable; insertAll returns the key SQLite assigns to the new row,
 * and all lists rows with the newest idd first.
 */
package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telteza.android.roomDataBase.tables.ComposeTable

@Dao
interface ComposeTableDao {

    @get:Query("SELECT * FROM ComposeTable ORDER BY idd DESC")
    val all: List<ComposeTable>


    @Insert
    fun insertAll(mCreateScheduleTable: ComposeTable): Long

    @Query("DELETE FROM ComposeTable")
    fun deleteAll()
}

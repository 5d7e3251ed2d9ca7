/*
 * Caches group rows in GroupTable and looks them up by title or lists their distinct titles.
 */
package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telteza.android.roomDataBase.tables.GroupTable

@Dao
interface GroupTableDap {

    @get:Query("SELECT * FROM GroupTable") val all: List<GroupTable>

    @get:Query("SELECT DISTINCT title FROM GroupTable")
    val allName: List<String>

    /**
     * SQLite LIKE ignores ASCII case, so "Sports" also returns rows titled "sports".
     */
    @Query("SELECT * FROM GroupTable WHERE title LIKE :name")
    fun getByNAme(name: String): List<GroupTable>

    @Insert
    fun insertAll(organizations: List<GroupTable>)

    @Query("DELETE FROM GroupTable")
    fun deleteAll()

}

/*
 * Appends sent messages to SentMessageTable, lists them by m_id descending and clears them all at
 * once; it offers no per-row delete.
 */
package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telteza.android.roomDataBase.tables.SentMessageTable

@Dao
interface SentMessageTableDao {

    @get:Query("SELECT * FROM SentMessageTable order by m_id DESC")
    val all: List<SentMessageTable>


    @Insert
    fun insertAll(vararg mInboxTablerow: SentMessageTable)


    @Query("DELETE FROM SentMessageTable")
    fun deleteAll()
}

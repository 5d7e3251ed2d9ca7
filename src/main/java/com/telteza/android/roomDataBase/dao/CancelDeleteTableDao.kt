package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.telteza.android.roomDataBase.tables.CancelDeleteTable

@Dao
interface CancelDeleteTableDao {

    @get:Query("SELECT * FROM CancelDeleteTable")
    val all: List<CancelDeleteTable>

    /**
     * sid is not the key, so one sid can return several cancel or delete rows.
     */
    @Query("SELECT * FROM CancelDeleteTable WHERE sid LIKE :sid")
    fun getCancelOrDelete(sid: Int):List<CancelDeleteTable>


    /**
     * An id of 0 lets Room assign the next key.
     */
    @Insert
    fun insertAll(vararg users: CancelDeleteTable)

    /**
     * Removes the given rows by their id, such as the ones a sync has sent.
     */
    @Delete
    fun delete(rows: List<CancelDeleteTable>)

    @Query("DELETE FROM CancelDeleteTable")
    fun deleteAll()
}

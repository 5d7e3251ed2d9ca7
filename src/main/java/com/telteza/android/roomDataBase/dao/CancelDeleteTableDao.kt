package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telteza.android.roomDataBase.tables.CancelDeleteTable

@Dao
interface CancelDeleteTableDao {

    @get:Query("SELECT * FROM cancel_delete_table")
    val all: List<CancelDeleteTable>

    /**
     * sid is not the key, so one sid can return several cancel or delete rows.
     */
    @Query("SELECT * FROM cancel_delete_table WHERE sid LIKE :sid")
    fun getCancelOrDelete(sid: Int):List<CancelDeleteTable>


    /**
     * An id of 0 lets Room assign the next key.
     */
    @Insert
    fun insertAll(vararg users: CancelDeleteTable)

    @Query("DELETE FROM cancel_delete_table")
    fun deleteAll()
}

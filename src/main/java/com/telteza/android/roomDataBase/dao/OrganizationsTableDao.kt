package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telteza.android.roomDataBase.tables.OrganizationsTable

@Dao
interface OrganizationsTableDao {

    @get:Query("SELECT * FROM organization_table") val all: List<OrganizationsTable>

    /**
     * Returns the distinct grade names for one s_id.
     */
    @Query("SELECT DISTINCT organize_grade FROM organization_table WHERE s_id LIKE :id")
    fun getAllName(id: Int): List<String>

    /**
     * Inserts the list in a single transaction. A conflicting row rolls back the whole list.
     */
    @Insert
    fun insertAll(organizations: List<OrganizationsTable>)

    @Query("DELETE FROM organization_table")
    fun deleteAll()
}

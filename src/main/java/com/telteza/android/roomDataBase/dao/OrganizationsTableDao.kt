/*
 * Caches organization rows in OrganizationsTable, which UsersTableDao joins to on id.
 */
package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telteza.android.roomDataBase.tables.OrganizationsTable

@Dao
interface OrganizationsTableDao {

    @get:Query("SELECT * FROM OrganizationsTable") val all: List<OrganizationsTable>

    /**
     * Returns the distinct names of the organization with this id.
     */
    @Query("SELECT DISTINCT name FROM OrganizationsTable WHERE id LIKE :id")
    fun getAllName(id: Int): List<String>

    /**
     * The list goes in as one transaction, so a primary-key clash on any row aborts the insert and
     * none of the list is stored.
     */
    @Insert
    fun insertAll(organizations: List<OrganizationsTable>)

    @Query("DELETE FROM OrganizationsTable")
    fun deleteAll()
}

package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telteza.android.roomDataBase.tables.UsersTable

@Dao
interface UsersTableDao {

    @get:Query("SELECT * FROM UsersTable") val all: List<UsersTable>

    @get:Query("SELECT DISTINCT name FROM UsersTable")
    val allName: List<String>


    /**
     * This is an inner join, so it returns only users whose oid has an organization row. DISTINCT
     * merges the repeats of users who share a name.
     */
    @get:Query("SELECT DISTINCT UsersTable.name FROM UsersTable JOIN OrganizationsTable ON UsersTable.oid = OrganizationsTable.id")
    val allNameOrganize: List<String>

    /**
     * A name containing % or _ is treated as a pattern.
     */
    @Query("SELECT * FROM UsersTable WHERE name LIKE :name")
    fun getByNAme(name: String): List<UsersTable>

    @Insert
    fun insertAll(organizations: List<UsersTable>)

    @Query("DELETE FROM UsersTable")
    fun deleteAll()
}

package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telteza.android.roomDataBase.tables.UsersTable

@Dao
interface UsersTableDao {

    @get:Query("SELECT * FROM users_table") val all: List<UsersTable>

    @get:Query("SELECT DISTINCT u_name FROM users_table")
    val allName: List<String>


    /**
     * This is an inner join, so it returns only users whose s_id has an organization row. DISTINCT
     * merges the repeats when one s_id has several organization rows.
     */
    @get:Query("SELECT DISTINCT u_name FROM users_table JOIN organization_table ON users_table.s_id = organization_table.s_id")
    val allNameOrganize: List<String>

    /**
     * A name containing % or _ is treated as a pattern.
     */
    @Query("SELECT * FROM users_table WHERE u_name LIKE :name")
    fun getByNAme(name: String): List<UsersTable>

    @Insert
    fun insertAll(organizations: List<UsersTable>)

    @Query("DELETE FROM users_table")
    fun deleteAll()
}

package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telteza.android.roomDataBase.tables.MemberDataTable

@Dao
interface MemberDataTableDao {

    @get:Query("SELECT * FROM member_table order by member_id")
    val all: List<MemberDataTable>




    /**
     * The sid argument is compared against group_id.
     */
    @Query("SELECT * FROM member_table WHERE group_id LIKE :sid")
    fun getMemberDataTableList(sid: Int):List<MemberDataTable>



    /**
     * Takes a list. The vararg overload below covers single rows or arrays.
     */
    @Insert
    fun insertAll(users: List<MemberDataTable>)


    @Insert
    fun insertAll(vararg mMemberDataTable: MemberDataTable)



    @Query("DELETE FROM member_table")
    fun deleteAll()
}

package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.telteza.android.roomDataBase.tables.MemberDataTable

@Dao
interface MemberDataTableDao {

    @get:Query("SELECT * FROM MemberDataTable order by id")
    val all: List<MemberDataTable>




    /**
     * The sid argument is compared against sid, the id of the queued schedule.
     */
    @Query("SELECT * FROM MemberDataTable WHERE sid LIKE :sid")
    fun getMemberDataTableList(sid: Int):List<MemberDataTable>



    /**
     * Takes a list. The vararg overload below covers single rows or arrays.
     */
    @Insert
    fun insertAll(users: List<MemberDataTable>)


    @Insert
    fun insertAll(vararg mMemberDataTable: MemberDataTable)



    /**
     * Removes the given rows by their id, such as the ones a sync has sent.
     */
    @Delete
    fun delete(rows: List<MemberDataTable>)

    @Query("DELETE FROM MemberDataTable")
    fun deleteAll()
}

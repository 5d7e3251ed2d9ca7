/*
 * Keeps inbox messages in InboxTable and lists them newest m_id first. A message's status changes
 * either by replacing the whole row or by setting status alone for one m_id.
 */
package com.telteza.android.roomDataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telteza.android.roomDataBase.tables.InboxTable

@Dao
interface InboxTableDao {

    /**
     * The newest messages come first, ordered by the key m_id.
     */
    @get:Query("SELECT * FROM InboxTable order by m_id DESC")
    val all: List<InboxTable>


    @Query("SELECT * FROM InboxTable WHERE m_id LIKE :m_id order by m_id DESC")
    fun getByMid(m_id: Int):List<InboxTable>

    /**
     * Runs the same query as getAllByStatus; the argument is a LIKE pattern, so a % in it matches
     * any text.
     */
    @Query("SELECT * FROM InboxTable WHERE status LIKE :read ORDER BY m_id DESC  ")
    fun getAllReadMessage(read: String):List<InboxTable>

    @Query("SELECT * FROM InboxTable WHERE status LIKE :status order by m_id DESC")
    fun getAllByStatus(status: String):List<InboxTable>



    @Insert
    fun insertAll(vararg mInboxTablerow: InboxTable)

    @Update
    fun update( status: InboxTable)

    @Query("UPDATE InboxTable SET status  = :status   WHERE m_id LIKE :mid")
    fun update(status: String, mid: Int)

    @Query("DELETE FROM InboxTable")
    fun deleteAll()
}

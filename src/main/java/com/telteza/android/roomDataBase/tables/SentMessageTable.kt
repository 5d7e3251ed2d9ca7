/*
 * Holds one sent message as Gson reads it from the server's JSON and as the sent-message DAO
 * stores it. Comparing two messages by their created_at times sorts a list newest first, so
 * ordering depends on every createdAt being in the fixed pattern below.
 */
package com.telteza.android.roomDataBase.tables

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A sent message, stored in SentMessageTable with InboxTable's columns; m_id is the key.
 */
data class SentMessageTable(
        @SerializedName("image") var image: String? = "",
        @SerializedName("subject") var subject: String? = "",
        @SerializedName("name") var name: String? = "",
        @SerializedName("created_at") var createdAt: String? = "",
        @SerializedName("id") var id: Int? = 0,
        @SerializedName("message") var message: String? = "",
        @SerializedName("email") var email: String? = "",
        @SerializedName("status") var status: String? = "",
        @SerializedName("multi_id") var multi_id: Int? = 0,
        @SerializedName("replyall") var replyall: Int? = 0,
        @SerializedName("m_id") var mmId: Int = 0
) : Comparable<SentMessageTable> {
    // Newer entries sort first, as in InboxTable.
    override fun compareTo(other: SentMessageTable): Int {
        // A createdAt that does not match this pattern makes parse throw a ParseException, so one
        // malformed row stops a whole sort.
        val oDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // The other message's time is o1 and this one's is o2, the reverse of the usual order, and
        // that reversal is what puts newer entries first.
        val o1 = oDate.parse(other.createdAt)!!
        val o2 = oDate.parse(this.createdAt)!!
        // For example, this message at 08:00 and the other at 07:00 on the same day give o1 < o2,
        // so -1 is returned and this message sorts ahead of the older one.
        return when {
            o1.time < o2.time -> -1
            o1.time == o2.time -> 0
            else -> 1
        }
    }
}

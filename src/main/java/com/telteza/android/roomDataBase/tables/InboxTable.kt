/*
 * Holds one inbox message that Gson fills from JSON keys, and orders messages by their created_at
 * timestamp so that sorting puts the newest first.
 */
package com.telteza.android.roomDataBase.tables

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Locale

data class InboxTable(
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
) : Comparable<InboxTable> {
    // Compares the other entry's date against this one, so newer entries sort first
    override fun compareTo(other: InboxTable): Int {
        // The pattern must match createdAt exactly; a null or differently formatted value makes
        // parse throw, so every sorted entry needs a full timestamp.
        val oDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val o1 = oDate.parse(other.createdAt)!!
        val o2 = oDate.parse(this.createdAt)!!
        return when {
            // Example: this at 10:00 and other at 09:00 give -1, placing this ahead of other.
            o1.time < o2.time -> -1
            o1.time == o2.time -> 0
            else -> 1
        }
    }
}

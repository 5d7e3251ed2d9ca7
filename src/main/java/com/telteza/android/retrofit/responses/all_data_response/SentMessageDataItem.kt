/*
 * Holds one sent-message record decoded by Gson. Each SerializedName key maps a JSON field onto a
 * property whose name can differ, such as message_file onto image.
 */
package com.telteza.android.retrofit.responses.all_data_response

import com.google.gson.annotations.SerializedName

/**
 * Only status is a var, so it alone can be changed after decoding; every other field is fixed once
 * the object is built.
 */
data class SentMessageDataItem(
    @SerializedName("message_file")
    val image: String? = "",
    @SerializedName("subject")
    val subject: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("m_id")
    val mId: Int? =0,
    @SerializedName("multi_id")
    val multi_id: Int? =0,
    @SerializedName("replyall")
    val replyall: Int? =0
    
)

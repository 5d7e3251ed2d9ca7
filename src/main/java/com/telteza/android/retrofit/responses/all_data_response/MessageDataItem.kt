/*
 * Holds one message row parsed by Gson; "message_file" lands in image, and the empty-text or zero
 * defaults apply when a key is missing.
 */
package com.telteza.android.retrofit.responses.all_data_response

import com.google.gson.annotations.SerializedName

/**
 * status, multi_id and replyall are var, so callers may change them after parsing; an explicit
 * JSON null still overrides any default.
 */
data class MessageDataItem(

    @field:SerializedName("message_file")
    val image: String? = "",

    @field:SerializedName("subject")
    val subject: String? = "",

    @field:SerializedName("name")
    val name: String? = "",

    @field:SerializedName("created_at")
    val createdAt: String? = "",

    @field:SerializedName("id")
    val id: Int? = 0,

    @field:SerializedName("message")
    val message: String? = "",

    @field:SerializedName("email")
    val email: String? = "",

    @field:SerializedName("m_id")
    val mId: Int? = 0,

    @field:SerializedName("status")
    var status: String? = "",

    @field:SerializedName("multi_id")
    var multi_id: Int? = 0,

    @field:SerializedName("replyall")
    var replyall: Int? = 0,
)

/*
 * One entry in a ReplyDataResponse's message_data list, mapping each snake_case JSON key onto a
 * property of the same name, with created_at kept as a raw string.
 */
package com.telteza.android.retrofit.responses.messages

import com.google.gson.annotations.SerializedName

data class Message_data (

	@SerializedName("reply_id") val reply_id : Int,
	@SerializedName("reply_name") val reply_name : String,
	@SerializedName("email") val email : String,
	@SerializedName("m_id") val m_id : Int,
	@SerializedName("subject") val subject : String,
	@SerializedName("message") val message : String,
	@SerializedName("created_at") val created_at : String,
	@SerializedName("multi_id") val multi_id : Int
)

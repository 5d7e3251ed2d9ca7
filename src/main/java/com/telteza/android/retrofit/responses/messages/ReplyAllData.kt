/*
 * Maps a flat JSON object whose reply_ids and reply_names arrive as single strings, not lists,
 * beside subject, message and response.
 */
package com.telteza.android.retrofit.responses.messages

import com.google.gson.annotations.SerializedName

data class ReplyAllData (
	@SerializedName("response") val response : String,
	@SerializedName("reply_ids") val reply_ids : String,
	@SerializedName("reply_names") val reply_names : String,
	@SerializedName("subject") val subject : String,
	@SerializedName("message") val message : String
)

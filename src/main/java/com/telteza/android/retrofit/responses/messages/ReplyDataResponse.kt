/*
 * Pairs a response string with the message_data array, which Gson parses into Message_data rows.
 */
package com.telteza.android.retrofit.responses.messages

import com.google.gson.annotations.SerializedName

data class ReplyDataResponse (

	@SerializedName("response") val response : String,
	@SerializedName("message_data") val message_data : List<Message_data>
)

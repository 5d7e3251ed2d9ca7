/*
 * Top-level attendance reply: a response string wrapping a nested Data object.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

data class AttenDanceResponse(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("response")
	val response: String? = null
)

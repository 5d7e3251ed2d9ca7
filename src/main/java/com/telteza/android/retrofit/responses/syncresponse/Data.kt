/*
 * Wraps a single response string, which defaults to empty when absent.
 */
package com.telteza.android.retrofit.responses.syncresponse

import com.google.gson.annotations.SerializedName

data class Data(

	@SerializedName("response")
	val response: String? = ""
)

/*
 * Category list reply carrying a status string, a message and the Categorylist entries.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

data class CatagoryVideoResponse(

	@SerializedName("response")
	val response: String,

	@SerializedName("msg")
	val msg: String,

	@SerializedName("categorylist")
	val categorylist: List<Categorylist>
)

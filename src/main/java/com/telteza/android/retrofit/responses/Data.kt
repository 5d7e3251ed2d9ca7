/*
 * Payload of AttenDanceResponse: the JSON "all" array becomes attendeesList, beside a current
 * string.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("all")
	val attendeesList: ArrayList<Attendance>? = null,

	@field:SerializedName("current")
	val current: String? = null
)

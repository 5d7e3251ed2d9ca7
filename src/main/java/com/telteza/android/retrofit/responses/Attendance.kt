/*
 * One attendee entry inside Data's "all" list, mapping JSON keys such as su_id and notcomingnote
 * onto Kotlin properties.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key absent from the JSON stays null.
 */
@Suppress("PropertyName")
data class Attendance(

	@field:SerializedName("uid")
	val uid: Int? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("su_id")
	val suId: Int? = null,

	@field:SerializedName("atten")
	val atten: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("notcomingnote")
	val notcomingnote: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("email")
	val email: String? = null
)

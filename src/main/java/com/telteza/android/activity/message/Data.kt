/*
 * Models one user record parsed by Gson. Each SerializedName ties a property to its JSON key, so
 * renaming a Kotlin property does not change parsing. The adapter shows name and org_name and
 * hands whole records to the compose screen.
 */
package com.telteza.android.activity.message

import com.google.gson.annotations.SerializedName

data class Data(

	@SerializedName("id") val id: Int,
	@SerializedName("name") val name: String,
	@SerializedName("email") val email: String,
	@SerializedName("image") val image: String,
	@SerializedName("gender") val gender: Int,
	@SerializedName("dob") val dob: String,
	@SerializedName("phone") val phone: String,
	@SerializedName("active_status") val active_status: Int,
	@SerializedName("oid") val oid: Int,
	@SerializedName("jersey_number") val jersey_number: String,
	@SerializedName("position") val position: String,
	@SerializedName("role") val role: Int,
	@SerializedName("org_name") val org_name: String,
	@SerializedName("video_count") val video_count: Int
)

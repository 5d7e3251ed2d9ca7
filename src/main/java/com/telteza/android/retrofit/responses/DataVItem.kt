/*
 * Holds one item of a response list as a Gson-mapped data class, each field annotation tying a
 * JSON key to a nullable property, with the ct key holding a list of CoachAudioResponse.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

/**
 * The defaults of 0, 0.0 and empty string apply only when the class is built from Kotlin code; ct
 * has no default, so every Kotlin caller must pass the list.
 */
data class DataVItem(

	@field:SerializedName("visibility")
	val visibility: Int? = 0,

	@field:SerializedName("thumb")
	val thumb: String? = "",

	@field:SerializedName("created_at")
	val createdAt: String? = "",

	@field:SerializedName("title")
	val title: String? = "",

	@field:SerializedName("type")
	val type: String? = "",

	@field:SerializedName("view_permission")
	val viewPermission: Int? = 0,

	@field:SerializedName("file_size")
	val fileSize: String? = "",

	@field:SerializedName("url")
	val url: String? = "",

	@field:SerializedName("duration")
	val duration: Double? = 0.0,

	@field:SerializedName("filename")
	val filename: String? = "",

	@field:SerializedName("user_id")
	val userId: Int? = 0,

	@field:SerializedName("viewcount")
	val viewcount: Int? = 0,

	@field:SerializedName("id")
	val id: Int? = 0,

	@field:SerializedName("category")
	val category: String? = "",

	@field:SerializedName("status")
	val status: Int? = 0,

	@field:SerializedName("ct")
	val ct: List<CoachAudioResponse>


)

/*
 * Media item with id, title, thumbnail, URL, size and update time; missing keys default to empty
 * strings, or 0 for id.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

data class DataItem(

	@SerializedName("updated_at")
	val updatedAt: String? = "",

	@SerializedName("thumb")
	val thumb: String? = "",

	@SerializedName("id")
	val id: Int? = 0,

	@SerializedName("title")
	val title: String? = "",

	@SerializedName("file_size")
	val fileSize: String? = "",

	@SerializedName("url")
	val url: String? = ""
)

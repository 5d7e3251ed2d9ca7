/*
 * One category entry: numeric id and display name, keys matching JSON exactly.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

data class Categorylist(

	@SerializedName("category_id")
	val category_id: Int,

	@SerializedName("category_name")
	val category_name: String
)

/*
 * Holds one team member's entry from the organization team list JSON. Gson matches each snake_case
 * JSON key to its field through the SerializedName annotation placed on the backing field.
 */
package com.telteza.android.retrofit.responses.organization_team_list

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also emits a no-argument constructor
 * and keys missing from the JSON stay null. Jersey numbers arrive as an Int under tu_jersey_number
 * but as a String under u_jersey_number.
 */
data class PlayerlistItem(

	@field:SerializedName("tu_id")
	val tuId: Int? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("tu_oid")
	val tuOid: Int? = null,

	@field:SerializedName("role")
	val role: Int? = null,

	@field:SerializedName("gender")
	val gender: Int? = null,

	@field:SerializedName("tu_jersey_number")
	val tuJerseyNumber: Int? = null,

	@field:SerializedName("tu_position")
	val tuPosition: String? = null,

	@field:SerializedName("u_id")
	val uId: Int? = null,

	@field:SerializedName("phone")
	val phone: String? = null,

	@field:SerializedName("dob")
	val dob: String? = null,

	@field:SerializedName("u_jersey_number")
	val uJerseyNumber: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("u_position")
	val uPosition: String? = null,

	@field:SerializedName("tu_uid")
	val tuUid: Int? = null,

	@field:SerializedName("tu_tid")
	val tuTid: Int? = null,

	@field:SerializedName("email")
	val email: String? = null
)

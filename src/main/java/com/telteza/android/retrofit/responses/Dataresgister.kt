/*
 * Carries registration account data as a Gson-mapped data class, each property bound to its JSON
 * key through the field annotation.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; an object built
 * that way has role 0 and every other property null. The keys firstname and first_name, and
 * lastname and last_name, fill separate properties and are never merged.
 */
data class Dataresgister(

	@field:SerializedName("firstname")
	val firstname: String? = null,

	@field:SerializedName("role")
	val role: Int? = 0,

	@field:SerializedName("gender")
	val gender: String? = null,

	@field:SerializedName("last_name")
	val lastName: String? = null,

	@field:SerializedName("merchant_id")
	val merchantId: Int? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("lastname")
	val lastname: String? = null,

	@field:SerializedName("verification_key")
	val verificationKey: String? = null,

	@field:SerializedName("password")
	val password: String? = null,

	@field:SerializedName("api_key")
	val apiKey: String? = null,

	@field:SerializedName("dob")
	val dob: String? = null,

	@field:SerializedName("password_hash")
	val passwordHash: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("first_name")
	val firstName: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("cpassword")
	val cpassword: String? = null
)

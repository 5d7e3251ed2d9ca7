/*
 * Version-check reply with iOS and Android version strings and a message; absent "iOS" stays null,
 * other absent keys become empty.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class CheckUpdateResponse(

	@field:SerializedName("iOS")
    val ios_version: String? = null,

	@field:SerializedName("android")
    val android_version: String? = "",

	@field:SerializedName("message")
    val message: String? = ""
)

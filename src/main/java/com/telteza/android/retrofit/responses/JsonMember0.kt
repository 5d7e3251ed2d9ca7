/*
 * Holds one user record that Gson fills from JSON keys. Every parameter has a default, so Kotlin
 * emits a no-arg constructor and absent keys keep empty-string or zero defaults.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

data class JsonMember0(

    @SerializedName("firstname") val firstname: String?=""
    , @SerializedName("role") val role: String?=""
    ,@SerializedName("gender") val gender: String?=""
    , @SerializedName("lastname") val lastName: String?=""
    , @SerializedName("merchant_id") val merchantId: Int?=0
    , @SerializedName("type") val type: String?=""
   ,@SerializedName("last_name") val lastname: String?=""
    , @SerializedName("verification_key") val verificationKey: String?=""
    ,@SerializedName("password") val password: String?=""
    , @SerializedName("api_key") val apiKey: String?=""
    ,@SerializedName("dob") val dob: String?=""
    , @SerializedName("name") val name: String?=""
    , @SerializedName("first_name") val firstName: String?=""
    ,@SerializedName("email") val email: String?=""
    , @SerializedName("cpassword") val cpassword: String?=""
)

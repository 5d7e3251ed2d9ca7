/*
 * Gson fills this record's two integer ids and six text fields from JSON keys; any missing key
 * yields null.
 */
package com.telteza.android.retrofit.responses.all_data_response

import com.google.gson.annotations.SerializedName

/**
 * Values such as "atten" and "type" are kept as raw strings, with no checking or conversion.
 */
data class AttendenceItem(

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

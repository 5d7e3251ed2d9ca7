/*
 * Carries "data" and "response" JSON strings, each null when its key is missing.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

data class MarkAttendanceResponse(

    @SerializedName("data") val data: String? = null,
    @SerializedName("response") val response: String? = null
)

/*
 * Gson maps the JSON keys "data", "response" and "msg" onto these fields, and any key that is
 * absent stays null.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

data class VideoDetailsResponse(
    @field:SerializedName("data")
    val dataV: List<DataVItem>? = null,

    @field:SerializedName("response")
    val response: String? = null,

    @field:SerializedName("msg")
    val msg: String? = null
)

/*
 * Gson reads the list from the "details" key; since every parameter has a default, a missing
 * "response" or "msg" stays an empty string.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

data class VideoListResponse(
    @SerializedName("details")
    val data: java.util.ArrayList<DataItem>? = null,
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("msg")
    val msg: String? = ""
)

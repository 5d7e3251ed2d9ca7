/*
 * Wraps a whole tag reply: Gson fills the status strings and builds each list element as
 * Videotagdata, Default_tags or Custom_tags.
 */
package com.telteza.android.retrofit.responses.video

import com.google.gson.annotations.SerializedName

data class GetVideoTagsResponse(
    @SerializedName("response")
    val response: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("videotagdata")
    val videotagdata: List<Videotagdata>,
    @SerializedName("default_tags")
    val default_tags: List<Default_tags>,
    @SerializedName("custom_tags")
    val custom_tags: List<Custom_tags>
)

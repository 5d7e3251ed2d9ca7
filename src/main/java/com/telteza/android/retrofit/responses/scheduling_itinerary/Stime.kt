/*
 * One titled key/value entry from JSON, with an integer id and a separate tval that Gson parses as
 * a Double.
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

data class Stime(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("tval")
    val tval: Double
)

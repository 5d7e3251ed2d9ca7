/*
 * Holds a time and location pair, both kept as raw strings.
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

data class VideoObject(
    @SerializedName("time")
    val time: String,
    @SerializedName("location")
    val location: String
)

/*
 * Gson reads videoObject from a JSON key that is literally "100".
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

data class Videocoaching(
    @SerializedName("100")
    val videoObject: VideoObject
)

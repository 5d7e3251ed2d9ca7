/*
 * Gson reads title from a JSON key that contains spaces and a slash.
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

data class Notes(
    @SerializedName("Notes / Instructions")
    val title: String
)

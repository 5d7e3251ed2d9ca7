/*
 * Gson model for one chaperone entry, read from the "title" key.
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

data class Chaperone(
    @SerializedName("title")
    val title: String
)

/*
 * Gson model for one hotel entry, read only from the "title" key.
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

data class Hotel(
    @SerializedName("title")
    val title: String
)

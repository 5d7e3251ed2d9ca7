/*
 * Wraps a single title string read from the JSON key "title".
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

data class Text(
    @SerializedName("title")
    val title: String
)

/*
 * Gson model for one field entry, read from the "title" key.
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

data class Field(
    @SerializedName("title")
    val title: String
)

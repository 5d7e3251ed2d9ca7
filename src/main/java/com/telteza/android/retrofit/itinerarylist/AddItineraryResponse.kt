/*
 * Two optional strings, data and response, that Gson fills; each stays null when its key is
 * missing.
 */
package com.telteza.android.retrofit.itinerarylist

import com.google.gson.annotations.SerializedName

data class AddItineraryResponse(
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("response")
    val response: String? = null
)

package com.telteza.android.retrofit.itinerarylist

import com.google.gson.annotations.SerializedName

/**
 * Answer of syncData_upgrade type "itineraryoptions".
 */
data class ItinerarylistResponse(
    @SerializedName("response")
    val response: String? = null,
    @SerializedName("data")
    val data: Data? = null
)

/*
 * Carries the outcome of submitting an itinerary as a response string and a message.
 */
package com.telteza.android.retrofit.responses.syncresponse

import com.google.gson.annotations.SerializedName

data class SubmitItineraryResponse(

    @SerializedName("response")
    val response: String? = "",
    @SerializedName("message")
    val message: String
)

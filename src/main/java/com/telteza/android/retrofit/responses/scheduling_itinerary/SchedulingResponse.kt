/*
 * Top-level reply: a response string plus a nullable, reassignable data payload that callers must
 * null-check.
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

data class SchedulingResponse(

    @SerializedName("response")
    val response: String,

    @SerializedName("data")
    var data: Data?
)

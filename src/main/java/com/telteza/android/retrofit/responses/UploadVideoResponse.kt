package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

/**
 * A simple data class that represents the response of our webservice api.
 * It contains two fields : [status] and [message].
 */
data class UploadVideoResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String
)

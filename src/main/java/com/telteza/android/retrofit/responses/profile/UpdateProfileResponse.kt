package com.telteza.android.retrofit.responses.profile

import com.google.gson.annotations.SerializedName

/**
 * The plain answer of the calls that change something (profile, organisation, score, join...):
 * response "success" or another word, and the message to show.
 */
data class UpdateProfileResponse(
    @SerializedName("response") val response: String?,
    @SerializedName("msg") val msg: String?
)

package com.telteza.android.retrofit.responses.profile

import com.google.gson.annotations.SerializedName

/**
 * One team of TeamsListResponse.
 */
data class Teams(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)

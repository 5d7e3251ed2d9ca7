package com.telteza.android.retrofit.responses.profile

import com.google.gson.annotations.SerializedName

/**
 * The teams of one organisation (api/findteambyorg).
 */
data class TeamsListResponse(
    @SerializedName("response") val response: String,
    @SerializedName("teams") val teams: List<Teams>
)

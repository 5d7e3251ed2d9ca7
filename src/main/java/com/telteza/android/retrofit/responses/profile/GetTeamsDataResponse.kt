/*
 * Gson maps the teams reply's response and teamdata keys onto this class.
 */
package com.telteza.android.retrofit.responses.profile

import com.google.gson.annotations.SerializedName

data class GetTeamsDataResponse(
    @SerializedName("response")val response: String,
    @SerializedName("teamdata")val teamdata: Teamsdata,
)

/*
 * Gson target for an organisation search by code: a response string, the matching Org_data_
 * entries and a team name.
 */
package com.telteza.android.retrofit.responses.profile

import com.google.gson.annotations.SerializedName

data class SearchByCodeOrgResponse(
    @SerializedName("response")
    val response: String,
    @SerializedName("org_data")
    val org_data: List<Org_data_>,
    @SerializedName("team_name")
    val team_name: String
)

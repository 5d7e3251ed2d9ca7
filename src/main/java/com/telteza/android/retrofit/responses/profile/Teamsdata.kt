package com.telteza.android.retrofit.responses.profile

import com.google.gson.annotations.SerializedName

/**
 * One team with its members by role (api/getteamdata, GetTeamsDataResponse.teamdata).
 */
data class Teamsdata(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("invite_code") val invite_code: Int,
    @SerializedName("coachlist") val coachlist: MutableList<Playerlist>,
    @SerializedName("playerlist") val playerlist: MutableList<Playerlist>,
    @SerializedName("parentlist") val parentlist: MutableList<Playerlist>,
    @SerializedName("stafflist") val stafflist: MutableList<Playerlist>
)

package com.telteza.android.retrofit.responses.organization_team_list

import com.google.gson.annotations.SerializedName

/**
 * One team of the organisation: its members and the coaches and staff to pick for a schedule
 * (the team's own, and the organisation's others). selected marks the team picked on screen.
 */
data class OrganizationDataItem(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,
    @SerializedName("oid")
    val oid: Int? = null,

    @SerializedName("teamdata")
    val teamdata: Teamdata? = null,

    @SerializedName("coaches_main")
    val coachesMain: List<CoachesMainItem> = listOf(),

    @SerializedName("coaches_additional")
    val coachesAdditional: List<CoachesMainItem> = listOf(),

    @SerializedName("stuffs_main")
    val stuffsMain: List<CoachesMainItem> = listOf(),

    @SerializedName("stuffs_additional")
    val stuffsAdditional: List<CoachesMainItem> = listOf(),

    var selected: Boolean = false
)

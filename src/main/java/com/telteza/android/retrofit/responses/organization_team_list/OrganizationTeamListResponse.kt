package com.telteza.android.retrofit.responses.organization_team_list

import com.google.gson.annotations.SerializedName

/**
 * Answer of serviceapi type=orgAllData: the teams the user may schedule for, with the
 * organisation's kit colours, canned messages and complexes.
 */
data class OrganizationTeamListResponse(
    @SerializedName("response")
    val response: String? = null,

    @SerializedName("organizationData")
    val organizationData: MutableList<OrganizationDataItem> = mutableListOf(),

    @SerializedName("kitcolordata")
    val kitcolordata: MutableList<Kitcolordata>? = null,

    @SerializedName("message_canned")
    val message_canned: MutableList<MessageCannedList> = mutableListOf(),

    @SerializedName("complexdata")
    val complexdata: MutableList<ComplexdataBean> = mutableListOf()
)

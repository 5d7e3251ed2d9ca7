/*
 * Holds the parsed reply for the organization list: an optional message and response string, plus
 * the organizations, which Gson maps straight onto Room table rows.
 */
package com.telteza.android.retrofit.responses.allorganizationList

import com.google.gson.annotations.SerializedName
import com.telteza.android.roomDataBase.tables.OrganizationsTable

data class AllOrganizationListResponse(

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("response")
    val response: String? = null,

    @SerializedName("organizationData")
    val organizationData: List<OrganizationsTable>
)

/*
 * Gson target for an organisation search by name, reusing the Org_data type nested in
 * OrganizationResponse for each result entry.
 */
package com.telteza.android.retrofit.responses.profile

import com.google.gson.annotations.SerializedName
import com.telteza.android.retrofit.responses.profile.OrganizationResponse.Org_data

data class SearchByNameOrgResponse(
    @SerializedName("response")
    val response: String,
    @SerializedName("org_data")
    val org_data: List<Org_data>
)

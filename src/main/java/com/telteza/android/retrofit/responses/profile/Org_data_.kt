package com.telteza.android.retrofit.responses.profile

import com.google.gson.annotations.SerializedName

/**
 * One organisation found by name or invite code (SearchByCodeOrgResponse.org_data).
 */
data class Org_data_(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String
)

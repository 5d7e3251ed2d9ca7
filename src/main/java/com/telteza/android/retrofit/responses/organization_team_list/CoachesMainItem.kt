/*
 * Holds one coach entry parsed by Gson from a team-list response, each field read from the JSON
 * key named in its SerializedName.
 */
package com.telteza.android.retrofit.responses.organization_team_list

import com.google.gson.annotations.SerializedName

/**
 * isChecked has no SerializedName, so Gson matches it by its own name; when that key is absent it
 * stays false.
 */
data class CoachesMainItem(
    var isChecked: Boolean = false,
    @SerializedName("tu_id")
    val tuId: Int? = null,
    @SerializedName("u_id")
    val uId: Int? = null,
    @SerializedName("role")
    val role: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("tu_uid")
    val tuUid: Int? = null,
    @SerializedName("tu_tid")
    val tuTid: Int? = null,
    @SerializedName("email")
    val email: String? = null
)

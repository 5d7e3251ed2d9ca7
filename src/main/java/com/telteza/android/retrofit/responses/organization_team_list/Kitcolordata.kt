/*
 * Holds one kit colour record parsed by Gson, with its colour name, its organisation and user ids,
 * and an integer status.
 */
package com.telteza.android.retrofit.responses.organization_team_list

import com.google.gson.annotations.SerializedName

data class Kitcolordata(

    @SerializedName("color_name")
    val color_name: String? = "",

    @SerializedName("org_id")
    val orgid: Int? = 0,

    @SerializedName("id")
    val id : Int? = 0,

    @SerializedName("user_id")
    val user_id: Int? = 0,

    @SerializedName("status")
    val status: Int? = 0
)

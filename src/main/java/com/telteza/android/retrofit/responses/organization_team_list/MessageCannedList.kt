/*
 * Holds one canned message parsed by Gson: subject and body, its ids, and a creation time kept as
 * a string.
 */
package com.telteza.android.retrofit.responses.organization_team_list

import com.google.gson.annotations.SerializedName

data class MessageCannedList(

    @SerializedName("subject")
    val subject: String? = "",

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("uid")
    val uid: Int? = 0,

    @SerializedName("created_at")
    val created_at: String? = "",
)

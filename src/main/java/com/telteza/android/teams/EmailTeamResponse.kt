/*
 * Holds the status and message that Gson reads from an invite request's JSON reply.
 */
package com.telteza.android.teams

import com.google.gson.annotations.SerializedName

data class EmailTeamResponse (

    @SerializedName("response")
    val response: String,
    @SerializedName("msg")
    val msg: String


)

/*
 * Holds one entry of the videotagdata list; Gson reads every value, start and end included, as a
 * string, so any numeric use needs conversion by the caller.
 */
package com.telteza.android.retrofit.responses.video

import com.google.gson.annotations.SerializedName

data class Videotagdata(
    @SerializedName("playerid")
    val playerid: String,
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("playerj")
    val playerj: String,
    @SerializedName("tagid")
    val tagid: String,
    @SerializedName("selectedLineup")
    val selectedLineup: String,
    @SerializedName("selectedTagType")
    val selectedTagType: String,
    @SerializedName("tagname")
    val tagname: String,
    @SerializedName("itemid")
    val itemid: String
)

/*
 * Holds one score entry that Gson builds from JSON, with each property bound to its key by
 * SerializedName and both scores kept as strings.
 */
package com.telteza.android.report

import com.google.gson.annotations.SerializedName

data class Scores (
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("edate")
    val edate: String,
    @SerializedName("end_time")
    val end_time: String,
    @SerializedName("gtype")
    val gtype: String,
    @SerializedName("score_self")
    val score_self: String,
    @SerializedName("score_opponet")
    val score_opponet: String,
    @SerializedName("name")
    val name: String
)

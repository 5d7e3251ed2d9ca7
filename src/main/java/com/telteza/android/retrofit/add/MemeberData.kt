/*
 * Five integer lists that Gson fills from the JSON keys named in each annotation.
 */
package com.telteza.android.retrofit.add

import com.google.gson.annotations.SerializedName

data class MemeberData(
    @SerializedName("stuffa")
    val stuffa: List<Int>,
    @SerializedName("coach")
    val coach: List<Int>,
    @SerializedName("coacha")
    val coacha: List<Int>,
    @SerializedName("stuff")
    val stuff: List<Int>,
    @SerializedName("player")
    val player: List<Int>
)

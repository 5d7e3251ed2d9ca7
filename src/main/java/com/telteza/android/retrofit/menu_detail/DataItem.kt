package com.telteza.android.retrofit.menu_detail

import com.google.gson.annotations.SerializedName

/**
 * One menu: its breakfast, lunch and dinner items with their notes.
 */
data class DataItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("bitem")
    val bitem: String? = null,
    @SerializedName("bnote")
    val bnote: String? = null,
    @SerializedName("litem")
    val litem: String? = null,
    @SerializedName("lnote")
    val lnote: String? = null,
    @SerializedName("ditem")
    val ditem: String? = null,
    @SerializedName("dnote")
    val dnote: String? = null
)

/*
 * Holds one default tag with the same JSON keys as Custom_tags, but every value here is read as a
 * string.
 */
package com.telteza.android.retrofit.responses.video

import com.google.gson.annotations.SerializedName

/**
 * isEnable is the only var, so its flag can change after parsing.
 */
data class Default_tags(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("is_default")
    val is_default: String,
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("order_by")
    val order_by: String,
    @SerializedName("delay_time")
    val delay_time: String,
    @SerializedName("isEnable")
    var isEnable: Boolean
)

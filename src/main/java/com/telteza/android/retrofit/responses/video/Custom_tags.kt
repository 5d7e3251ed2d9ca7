/*
 * Holds one custom tag that Gson builds from a JSON object, filling each field from the key named
 * in its SerializedName annotation.
 */
package com.telteza.android.retrofit.responses.video

import com.google.gson.annotations.SerializedName

/**
 * is_default is read as a string, while the other four numeric keys must hold JSON numbers to fit
 * Int.
 */
data class Custom_tags(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("is_default")
    val is_default: String,
    @SerializedName("user_id")
    val user_id: Int,
    @SerializedName("order_by")
    val order_by: Int,
    @SerializedName("delay_time")
    val delay_time: Int
)

package com.telteza.android.retrofit.responses.notification_response

import com.google.gson.annotations.SerializedName

/**
 * One notification; readStatus 0 is unread, 1 read. check marks the row ticked on screen.
 */
data class DetailsItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("read_status")
    val readStatus: Int? = null,
    var check: Boolean = false
)

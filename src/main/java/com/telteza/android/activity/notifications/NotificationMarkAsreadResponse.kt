/*
 * Gson-mapped reply to a mark-as-read request, holding nullable "data" and "response" strings.
 */
package com.telteza.android.activity.notifications

import com.google.gson.annotations.SerializedName

data class NotificationMarkAsreadResponse(
    @field:SerializedName("data")
    val data: String? = null,

    @field:SerializedName("response")
    val response: String? = null
)

package com.telteza.android.retrofit.responses.notification_response

import com.google.gson.annotations.SerializedName

/**
 * Answer of serviceapi type "notification": the user's notifications.
 */
data class NotificationListResponse(
    @SerializedName("response")
    val response: String? = null,
    @SerializedName("details")
    val details: List<DetailsItem>? = null
)

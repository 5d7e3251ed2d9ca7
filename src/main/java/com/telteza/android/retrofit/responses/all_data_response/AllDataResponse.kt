/*
 * Holds one combined reply: status text, a timestamp string, and the schedule, sent-message and
 * message lists.
 */
package com.telteza.android.retrofit.responses.all_data_response

import com.google.gson.annotations.SerializedName

/**
 * The three list parameters have no defaults, so Gson skips the constructor, and a missing key
 * leaves that field null despite its non-null type.
 */
data class AllDataResponse(

    @SerializedName("msg")
    val msg: String? = "",

    @SerializedName("response")
    val response: String? = "",

    @SerializedName("dateTime")
    val dateTime: String? = "",

    @field:SerializedName("scheduleData")
    val scheduleData: List<ScheduleDataItem>,

    @field:SerializedName("sentMessageData")
    val sentMessageData: List<SentMessageDataItem>,

    @field:SerializedName("messageData")
    val messageData: List<MessageDataItem>
)

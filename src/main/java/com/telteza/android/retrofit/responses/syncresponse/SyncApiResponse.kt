/*
 * Models the payload returned by a sync call: the msg, message_file, dateTime and response strings
 * plus five lists. scheduleData and updatesheduleData share ScheduleDataItem, sentMessageData and
 * messageData carry message records, and deleteData lists DeleteScheduleDataItem removals. Gson
 * reads properties without @SerializedName under their own names.
 */
package com.telteza.android.retrofit.responses.syncresponse

import com.google.gson.annotations.SerializedName
import com.telteza.android.retrofit.responses.all_data_response.MessageDataItem
import com.telteza.android.retrofit.responses.all_data_response.ScheduleDataItem
import com.telteza.android.retrofit.responses.all_data_response.SentMessageDataItem

data class SyncApiResponse(
        val msg: String? = "",
        @SerializedName("message_file")
        val message_file: String? = "",
        val dateTime: String? = "",
        @SerializedName("scheduleData")
        val scheduleData: List<ScheduleDataItem>,
        @SerializedName("updatesheduleData")
        val updatesheduleData: List<ScheduleDataItem>,
        val response: String = "",
        @SerializedName("sentMessageData")
        val sentMessageData: List<SentMessageDataItem>,
        @SerializedName("messageData")
        val messageData: List<MessageDataItem>,
        @SerializedName("deleteData")
        val deleteData: List<DeleteScheduleDataItem>
)

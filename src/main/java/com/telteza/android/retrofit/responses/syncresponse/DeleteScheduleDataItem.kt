/*
 * Describes one deleted schedule record by its id, sid and uid and its update date, each
 * defaulting to zero or empty.
 */
package com.telteza.android.retrofit.responses.syncresponse

import com.google.gson.annotations.SerializedName

data class DeleteScheduleDataItem(
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("sid") val sid: Int? = 0,
        @SerializedName("uid") val uid: Int? = 0,
        @SerializedName("updated_date") val updated_date: String? = ""

)

/*
 * Holds one attendance entry that Gson fills from JSON: an sid with its status and note, all
 * nullable.
 */
package com.telteza.android.roomDataBase.tables

import com.google.gson.annotations.SerializedName

data class MyAttendenceTable(

        @SerializedName("sid") var sid: Int? = 0,

        @SerializedName("status") var status: String? = "",

        @SerializedName("note") var note: String? = ""

)

/*
 * Holds one attendance entry per suId, filled by Gson from JSON and stored by Room.
 */
package com.telteza.android.roomDataBase.tables

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * SerializedName sets only the JSON key, and Room columns keep the property names, so JSON su_id
 * is stored in column suId, which the DAO queries.
 */
@Entity(tableName = "AttendenceTable")
data class AttendenceTable (
        @SerializedName("uid")
        var uid: Int? = 0,
        @SerializedName("image")
        var image : String? = "",
        @PrimaryKey
        @SerializedName("su_id")
        var suId: Int? = 0,
        @SerializedName("atten")
        var atten : String? = "",
        @SerializedName("name")
        var name : String? = "",
        @SerializedName("notcomingnote")
        var notcomingnote : String? = "",
        @SerializedName("type")
        var type : String? = "",
        @SerializedName("email")
        var email : String? = "",
        var schedule_id: Int? = 0

        )

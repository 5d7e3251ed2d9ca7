/*
 * Describes one composed item as stored by ComposeTableDao and read from JSON by Gson.
 */
package com.telteza.android.roomDataBase.tables

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Leaving idd at 0 lets Room assign the next key, which insertAll returns; the other fields are
 * val, so changing a row needs a copy.
 */
@Entity(tableName = "ComposeTable")
data class ComposeTable (
        @PrimaryKey(autoGenerate = true)
        var idd: Int = 0,
        @SerializedName("from_id")
        val fromId: Int? =0,
        @SerializedName("item_id")
        val itemId: Int? =0,
        @SerializedName("subject")
        val subject: String? ="",
        @SerializedName("description")
        val description: String? ="",
        @SerializedName("old_id")
        val oldId: String? ="",
        @SerializedName("mitem_type")
        val mitemType: String? =""



        )

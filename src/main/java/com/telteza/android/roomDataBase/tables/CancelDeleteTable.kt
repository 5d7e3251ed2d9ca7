/*
 * Records a cancel or delete entry for a sid; an id of 0 lets Room assign the key, and notes is
 * read from the JSON key type.
 */
package com.telteza.android.roomDataBase.tables

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "CancelDeleteTable")
data class CancelDeleteTable (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @SerializedName("sid")
    val sid : Int? =0,
    val deleteorcancel: String? = null,
    @SerializedName("type")
    val notes : String? =null


)

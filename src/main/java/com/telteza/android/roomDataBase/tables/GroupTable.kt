/*
 * Holds one group record that Gson fills from JSON keys; missing title and created_at default to
 * empty strings, numbers to zero.
 */
package com.telteza.android.roomDataBase.tables

import com.google.gson.annotations.SerializedName

data class GroupTable(
    @SerializedName("title") var title: String? = "",
    @SerializedName("created_at") var created_at: String? = "",
    @SerializedName("id") var id: Int=0,
    @SerializedName("user_id") var user_id: Int? =0,
    @SerializedName("status") var status: Int=0,
    @SerializedName("is_deleted") var is_deleted: Int=0
)

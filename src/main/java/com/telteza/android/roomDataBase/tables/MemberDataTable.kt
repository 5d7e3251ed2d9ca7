/*
 * Gson maps sid, uid and type by their annotations, while id is matched by its field name.
 */
package com.telteza.android.roomDataBase.tables

import com.google.gson.annotations.SerializedName

data class MemberDataTable(
        var id: Int = 0,
        @SerializedName("sid") val sid: Int? = 0,
        @SerializedName("uid") val uid: Int? = 0,
        @SerializedName("type") val type: String? = null)

package com.telteza.android.retrofit.menu_detail

import com.google.gson.annotations.SerializedName

/**
 * Answer of syncData_upgrade type "setmenuselection": response and the message to show.
 */
data class MenuDataResponse(
    @SerializedName("response")
    val response: String? = null,
    @SerializedName("data")
    val data: String = ""
)

package com.telteza.android.retrofit.menu_detail

import com.google.gson.annotations.SerializedName

/**
 * Answer of syncData_upgrade type "schedulingmenu": the meal menus of one schedule.
 */
data class GameScheduleMenuListResponse(
    @SerializedName("response")
    val response: String? = null,
    @SerializedName("data")
    val data: List<DataItem> = listOf()
)

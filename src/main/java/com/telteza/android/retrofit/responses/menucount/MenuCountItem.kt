/*
 * One Gson-parsed menu entry; absent JSON keys leave count at 0 and title empty.
 */
package com.telteza.android.retrofit.responses.menucount

import com.google.gson.annotations.SerializedName

data class MenuCountItem (

    @SerializedName("count") val count : Int? = 0,
    @SerializedName("title") val title : String? = ""
)

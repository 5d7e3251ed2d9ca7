/*
 * Pairs a response string with the menu_count array of MenuCountItem entries; absent keys stay
 * null.
 */
package com.telteza.android.retrofit.responses.menucount

import com.google.gson.annotations.SerializedName

data class MenuCountResponse (

    @SerializedName("response") val response : String? = null,
    @SerializedName("menu_count") val menuCount : List<MenuCountItem>? = null
)

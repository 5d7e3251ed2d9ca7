/*
 * The same six optional JSON fields as ItineraryItem, without its local selection or text state;
 * each stays null when its key is absent.
 */
package com.telteza.android.retrofit.itinerarylist

import com.google.gson.annotations.SerializedName

data class ItineraryCustomItem(
    @SerializedName("uid")
    val uid: Int? = null,
    @SerializedName("item")
    val item: String? = null,
    @SerializedName("order_by")
    val orderBy: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("display_status")
    val displayStatus: String? = null
)

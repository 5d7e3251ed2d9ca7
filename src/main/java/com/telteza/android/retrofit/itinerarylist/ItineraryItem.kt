/*
 * One itinerary entry built from six optional JSON keys, plus local state for a selection flag, a
 * value, an attached view object, added text and a time.
 */
package com.telteza.android.retrofit.itinerarylist

import com.google.gson.annotations.SerializedName

data class ItineraryItem(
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
    val displayStatus: String? = null,

    var isSelected: Boolean = false,
    var value: String = "",
    var viewOld: Any? = null,

) {
    var selected: Boolean
        get() = isSelected
        /**
         * JvmName keeps this setter from clashing with setSelected, which the JVM already
         * generates for isSelected.
         */
        @JvmName("setSelectedFlag") set(v) { isSelected = v }
    var addText: String? = null
    private var sTime: String? = null
    fun setSTime(time: String) { sTime = time }
}

/*
 * Holds one template as Gson reads it from the keys in @SerializedName, plus an on-screen
 * selection flag that all three setters below write.
 */
package com.telteza.android.retrofit.itinerarylist

import com.google.gson.annotations.SerializedName

/**
 * One saved template of the user; value holds its rows as "id###title###type###x###value" entries.
 */
data class ItineraryTemplateItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("uid")
    val uid: Int? = null,
    @SerializedName("value")
    val value: String? = null,
    @set:JvmName("setIsSelected")
    var isSelected: Boolean = false
) {
    var selected: Boolean
        get() = isSelected
        /**
         * Given its own JVM name, as isSelected's setter is, so neither clashes with the
         * setSelected function below.
         */
        @JvmName("setSelectedFlag") set(v) { isSelected = v }

    fun setSelected(selected: Boolean) { isSelected = selected }
}

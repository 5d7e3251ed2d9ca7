/*
 * Gson model of an itinerary's data block: a title and an "sdate" string, then nested sections,
 * most of which arrive as JSON arrays.
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

/**
 * The meal, notes and videocoaching keys must be JSON objects, not arrays; if the server sends an
 * array for one of them, Gson stops parsing with an error.
 */
data class Data(
    @SerializedName("title")
    val title: String,
    @SerializedName("sdate")
    val sdate: String,
    @SerializedName("chaperone")
    val chaperone: List<Chaperone>,
    @SerializedName("text")
    val text: List<Text>,
    @SerializedName("field")
    val field: List<Field>,
    @SerializedName("hotel")
    val hotel: List<Hotel>,
    @SerializedName("meal")
    val meal: com.telteza.android.retrofit.responses.scheduling_itinerary.Meal,
    @SerializedName("time")
    val time: List<Time>,
    @SerializedName("stime")
    val stime: List<Stime>,
    @SerializedName("notes")
    val notes: Notes,
    @SerializedName("videocoaching")
    val videocoaching: Videocoaching
)

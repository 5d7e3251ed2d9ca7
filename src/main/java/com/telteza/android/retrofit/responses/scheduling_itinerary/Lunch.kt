/*
 * Holds one lunch entry that Gson parses, mapping mostly capitalized JSON keys such as "Time" and
 * "URL" onto Kotlin properties. Every value, including id, is kept as a string.
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

data class Lunch(
    @SerializedName("id")
    val id: String,
    @SerializedName("Time")
    val time: String,
    @SerializedName("Location")
    val location: String,
    @SerializedName("Address")
    val address: String,
    @SerializedName("Phone")
    val phone: String,
    @SerializedName("URL")
    val uRL: String,
    @SerializedName("Menu")
    val menu: String,
    @SerializedName("Notes")
    val notes: String
)

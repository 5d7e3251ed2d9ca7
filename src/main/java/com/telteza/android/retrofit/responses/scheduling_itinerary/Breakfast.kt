/*
 * Holds one breakfast entry of a scheduling itinerary response, which Gson fills by matching JSON
 * keys.
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

/**
 * Every key except "id" is capitalized, so each annotation must match the server's casing exactly
 * or that field stays unset.
 */
data class Breakfast(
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

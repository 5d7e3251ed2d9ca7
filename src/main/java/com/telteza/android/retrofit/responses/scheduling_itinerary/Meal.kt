/*
 * Groups the breakfast, lunch and dinner objects, which Gson reads from capitalized keys of the
 * same names.
 */
package com.telteza.android.retrofit.responses.scheduling_itinerary

import com.google.gson.annotations.SerializedName

data class Meal(
    @SerializedName("Breakfast")
    val breakfast: Breakfast,
    @SerializedName("Lunch")
    val lunch: Lunch,
    @SerializedName("Dinner")
    val dinner: Dinner
)

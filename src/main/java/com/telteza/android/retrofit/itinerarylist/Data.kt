/*
 * A Gson container for itinerary content: custom items in a mutable list, plain items read-only,
 * templates in an ArrayList, and a string from key hasstirng.
 */
package com.telteza.android.retrofit.itinerarylist

import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("itinerary_custom")
    var itineraryCustom: MutableList<ItineraryItem?>? = null,

    @field:SerializedName("itinerary")
    var itinerary: List<ItineraryItem?>? = null,

    @field:SerializedName("itinerary_template")
    var itineraryTemplate: ArrayList<ItineraryTemplateItem> ,

    @field:SerializedName("hasstirng")
    var hashString: String
    )

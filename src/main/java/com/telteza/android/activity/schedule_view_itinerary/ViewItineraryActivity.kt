package com.telteza.android.activity.schedule_view_itinerary

/**
 * Shared meal filter set by the click listeners; starts at breakfast.
 */
var selecteType = "breakfast"

var viewGlobal: ViewItineraryActivity? = null

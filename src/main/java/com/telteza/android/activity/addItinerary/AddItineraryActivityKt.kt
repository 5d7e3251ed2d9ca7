/*
 * Declares three top-level string constants for itinerary and template selection.
 */
package com.telteza.android.activity.addItinerary

const val isitinerarySelected = "isitinerarySelected"
const val CustomisitinerarySelected = "isitinerarySelectedCustom"
const val templateselect = "templateselect"

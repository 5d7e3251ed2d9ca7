package com.telteza.android.activity.addItinerary

/**
 * Use these constants rather than literals; the custom key's value does not match its constant
 * name.
 */
const val editisitinerarySelected = "editisitinerarySelected"
const val editCustomisitinerarySelected = "editisitinerarySelectedCustom"

const val edittemplateselect = "edittemplateselect"

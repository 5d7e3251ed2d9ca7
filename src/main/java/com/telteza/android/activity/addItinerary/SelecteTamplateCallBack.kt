/*
 * Reports a template checkbox change: its list position and checked state.
 */
package com.telteza.android.activity.addItinerary

interface SelecteTamplateCallBack {
    fun selectedIndex(index1: Int, isChecked: Boolean)
}

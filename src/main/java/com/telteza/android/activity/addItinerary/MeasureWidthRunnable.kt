/*
 * Sets the popup width to mView's measured width when run, so it should run after mView is laid
 * out.
 */
package com.telteza.android.activity.addItinerary

import android.view.View

import androidx.appcompat.widget.ListPopupWindow

class MeasureWidthRunnable(val placeTypesDropdownView: ListPopupWindow, val mView: View) : Runnable {

    override fun run() {
        placeTypesDropdownView.width = mView.measuredWidth
    }
}

/*
 * Sets the popup's width to the view's measured width when run, the same work
 * CustomDropdownWidthRunnable does.
 */
package com.telteza.android.activity.addItinerary

import android.view.View
import androidx.appcompat.widget.ListPopupWindow

internal class DialogListPopupWindowRunnable(
    private val placeTypesDropdownView: ListPopupWindow,
    private val view: View
) : Runnable {
    override fun run() {
        placeTypesDropdownView.width = view.measuredWidth
    }
}

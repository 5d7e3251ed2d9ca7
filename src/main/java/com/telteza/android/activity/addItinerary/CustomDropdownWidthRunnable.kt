/*
 * Sets the popup's width to the view's measured width; when posted to the view, it runs after
 * layout.
 */
package com.telteza.android.activity.addItinerary

import android.view.View
import androidx.appcompat.widget.ListPopupWindow

internal class CustomDropdownWidthRunnable(
    private val window: ListPopupWindow,
    private val view: View
) : Runnable {
    override fun run() {
        window.width = view.measuredWidth
    }
}

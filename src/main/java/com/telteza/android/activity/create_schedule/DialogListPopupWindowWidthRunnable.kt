package com.telteza.android.activity.create_schedule

import android.view.View
import androidx.appcompat.widget.ListPopupWindow

/**
 * Set programmatically the width of the dropdown to match the width of the parent view
 */
internal class DialogListPopupWindowWidthRunnable(private val placeTypesDropdownView: ListPopupWindow,
                                                  private val view: View) : Runnable {
    /**
     * Posted to the anchor view so it runs after layout, when measuredWidth is no longer zero.
     */
    override fun run() {
        placeTypesDropdownView.width = view.measuredWidth
    }
}

package com.telteza.android.activity.create_schedule

import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import com.telteza.android.R

/**
 * Displays the weeks dropdown anchored to the given view
 */
internal fun CreateScheduleActivity.showweekDropDowm(view: View) {

    // Height is 500 px scaled by the screen density whatever the item count; the width is set
    // once the anchor is laid out.
    val placeTypesDropdownView = ListPopupWindow(this).apply {
        this.setAdapter(ArrayAdapter(this@showweekDropDowm , R.layout.row_spinner, mTreeSet1to10.toList()))
        this.setAnchorView(view)
        this.height = (500 * resources.displayMetrics.density).toInt()
        this.isModal = true
        view.post(
            DialogListPopupWindowWidthRunnable(
                this,
                view
            )
        )
    }

    placeTypesDropdownView.setOnItemClickListener{parent,view,position, _ ->
        selectedWeeks = mTreeSet1to10.toList()[position] as String
        findViewById<TextView>(R.id.selectedWeekTv).text=Editable.Factory().newEditable(selectedWeeks)
        placeTypesDropdownView.dismiss()
    }


    placeTypesDropdownView.show()
}

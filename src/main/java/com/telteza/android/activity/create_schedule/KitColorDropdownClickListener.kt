/*
 * Pops up the kit colour list under the anchor and writes the tapped colour to selectedcolor and
 * the kitcolorEt field.
 */
package com.telteza.android.activity.create_schedule

import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import com.telteza.android.R

/**
 * Displays the kit color dropdown anchored to the given view
 */
internal fun CreateScheduleActivity.showKitColorDropDowm(view: View) {
    // 70 dp per row, capped at 600 only above 8 rows: 5 rows give 350, 8 give 560, 9 give 600.
    val i=listKitcolor.size * 70
    var height=i
    if(listKitcolor.size >8){
        height = 600
    }

    val placeTypesDropdownView = ListPopupWindow(this).apply {
        this.setAdapter(ArrayAdapter(this@showKitColorDropDowm , R.layout.row_spinner, listKitcolor.toList()))
        this.setAnchorView(view)
        this.height = (height * resources.displayMetrics.density).toInt()
        this.isModal = true
        view.post(
            DialogListPopupWindowWidthRunnable(
                this,
                view
            )
        )
    }

    // The position indexes a fresh list made from listKitcolor, which matches the adapter's order
    // as long as the collection is unchanged.
    placeTypesDropdownView.setOnItemClickListener{parent,view,position, _ ->
        selectedcolor = listKitcolor.toList()[position] as String
        findViewById<TextView>(R.id.kitcolorEt).text=Editable.Factory().newEditable(selectedcolor)
        placeTypesDropdownView.dismiss()
    }


    placeTypesDropdownView.show()
}

/*
 * Pops up a list of complex names sized from the item count. Choosing the select-existing entry
 * unlocks the name field and save option for manual entry. Choosing any other name locks them and
 * fills address, URL and phone from the matching bean in complexdataBeanlist.
 */
package com.telteza.android.activity.create_schedule

import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import com.telteza.android.R
import com.telteza.android.complexdataBeanlist

/**
 * Displays the complex dropdown anchored to the given view and fills the complex fields from the chosen item
 */
internal fun CreateScheduleActivity.showComplexDropDowm(view: View) {
    // 55 dp per row, capped at 500 only above 10 rows: 4 rows give 220, 10 give 550, 11 give 500,
    // and the result is scaled by screen density below.
    val i = listComplexdataBean.size * 55
    var height = i
    if (listComplexdataBean.size > 10) {
        height = 500
    }
    val placeTypesDropdownView = ListPopupWindow(this).apply {
        this.setAdapter(
            ArrayAdapter(
                this@showComplexDropDowm,
                R.layout.row_spinner,
                listComplexdataBean.toList()
            )
        )
        this.setAnchorView(view)
        this.height = (height * resources.displayMetrics.density).toInt()
        this.isModal = true
        // Posted so the width is taken from the anchor's measured width after it has been laid
        // out.
        view.post(
            DialogListPopupWindowWidthRunnable(
                this,
                view
            )
        )
    }

    placeTypesDropdownView.setOnItemClickListener { parent, view, position, _ ->
        selectedComplex = listComplexdataBean.toList()[position] as String
        findViewById<TextView>(R.id.selectExisting).text =
            Editable.Factory().newEditable(selectedComplex)
        // Compared with the localized select_existing string, so the placeholder entry must match
        // it exactly, case included.
        if (selectedComplex.equals(getString(R.string.select_existing))) {

            findViewById<CheckBox>(R.id.savetodbCheck).apply {
                isEnabled = true
            }
            findViewById<LinearLayout>(R.id.complexNamelay).background =
                resources.getDrawable(R.drawable.rect_create_schedule)
            findViewById<TextView>(R.id.addressSelectLat).text = ""
            findViewById<EditText>(R.id.complexurlEt).setText("")
            findViewById<EditText>(R.id.complexPhoneEt).setText("")
            // Nulled so no bean from an earlier existing-complex pick stays selected while a name
            // is typed by hand.
            selectedComplexdataBean = null

            // Turning focusable off in the other branch also turns off touch-mode focus, so both
            // flags are restored here.
            findViewById<EditText>(R.id.complexNameEt).apply {
                isFocusable = true
            }

            findViewById<EditText>(R.id.complexNameEt).apply {
                isFocusableInTouchMode = true
            }
        } else {
            findViewById<CheckBox>(R.id.savetodbCheck).apply {
                isEnabled = false
            }

            findViewById<CheckBox>(R.id.savetodbCheck).apply {
                isChecked = false
            }
            place = null
            findViewById<LinearLayout>(R.id.complexNamelay).background =
                resources.getDrawable(R.drawable.rec_grey_bg)

            findViewById<EditText>(R.id.complexNameEt).apply {
                isFocusable = false
            }

            findViewById<EditText>(R.id.complexNameEt).setText("")
            // Throws if complexdataBeanlist is null; if several beans share the name, the last
            // one's location, URL and phone are what remain.
            for (item in complexdataBeanlist!!) {
                if (selectedComplex == item.complexname) {
                    selectedComplexdataBean = item
                    findViewById<TextView>(R.id.addressSelectLat).text = item.location
                    findViewById<EditText>(R.id.complexurlEt).setText(item.field_url)
                    findViewById<EditText>(R.id.complexPhoneEt).setText(item.field_phone)
                }
            }
        }
        // Dismissed after either branch, so each pick closes the popup.
        placeTypesDropdownView.dismiss()
    }

    placeTypesDropdownView.show()
}

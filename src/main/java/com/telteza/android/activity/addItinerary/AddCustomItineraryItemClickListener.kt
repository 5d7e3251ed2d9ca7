/*
 * Handles a pick in the custom-itinerary dropdown: the chosen string is looked up by position in
 * the list the adapter was built from, then replaces the owner's tvSelect text, and the popup
 * closes.
 */
package com.telteza.android.activity.addItinerary

import android.text.Editable
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow

internal class AddCustomItineraryItemClickListener(
    private val owner: AddCustomItineraryClickListener,
    private val list: List<String>,
    private val placeTypesDropdownView: ListPopupWindow
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val text = list[position]
        owner.tvSelect.text = Editable.Factory().newEditable(text)
        placeTypesDropdownView.dismiss()
    }
}

/*
 * Shows a list of DataItem menu rows, one row per item, using the row_menu_item data-binding
 * layout. Each row always gets the item's name. It then gets the dish text and a special-request
 * note for the meal named by the shared selecteType value. The progress dialog helpers keep one
 * lazily created dialog in dialog1 and reuse it.
 */
package com.telteza.android.adapter

import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telteza.android.R
import com.telteza.android.activity.schedule_view_itinerary.selecteType
import com.telteza.android.databinding.RowMenuItemBinding
import com.telteza.android.retrofit.menu_detail.DataItem
import com.telteza.android.utils.AppUtil

class MenuItemListAdapter(
    val contecx: AppCompatActivity, val mDataItem: List<DataItem>
) :
    RecyclerView.Adapter<MenuItemListAdapter.MyHolder>() {
    class MyHolder(val v: RowMenuItemBinding) : RecyclerView.ViewHolder(v.root) {
    }

    /**
     * Null until showDialog1 first runs; after that the same instance is shown and dismissed again
     * and again.
     */
    private var dialog1: ProgressDialog? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemListAdapter.MyHolder {
        val view: RowMenuItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(contecx), R.layout.row_menu_item, parent, false
            )
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return mDataItem.size
    }

    override fun onBindViewHolder(holder: MenuItemListAdapter.MyHolder, position: Int) {

        // selecteType is read on every bind, so a change in it shows up only on rows bound
        // after the change.
        holder.v.itinararyname.setText(mDataItem.get(position).name)
        // If selecteType matches none of the three strings, only the name is written, so the type
        // and note views keep whatever text this recycled holder last showed.
        when (selecteType) {
            "breakfast" -> {
                holder.v.itinararyType.setText(mDataItem.get(position).bitem)
                // A blank note and the literal text undefined both clear the note view, so a
                // recycled row never keeps an older note. For example, " undefined " trims to
                // undefined and clears, while "No nuts" shows as Special Request/Requirement: No
                // nuts. A null bnote throws at the !!.
                if (!mDataItem.get(position).bnote!!.trim().isEmpty()) {
                    if (!mDataItem.get(position).bnote!!.trim().equals("undefined")) {
                        holder.v.specialNotesTV.setText("Special Request/Requirement: ${mDataItem.get(position).bnote}")
                    } else {
                        holder.v.specialNotesTV.setText("")
                    }
                } else holder.v.specialNotesTV.setText("")
            }
            "lunch" -> {
                // Same note rules as breakfast, using litem and lnote.
                holder.v.itinararyType.setText(mDataItem.get(position).litem)
                if (!mDataItem.get(position).lnote!!.trim().isEmpty()) {
                    if (!mDataItem.get(position).lnote!!.trim().equals("undefined")) {
                        holder.v.specialNotesTV.setText("Special Request/Requirement: ${mDataItem.get(position).lnote}")
                    } else {
                        holder.v.specialNotesTV.setText("")
                    }
                } else holder.v.specialNotesTV.setText("")
            }
            "dinner" -> {
                // Same note rules as breakfast, using ditem and dnote.
                holder.v.itinararyType.setText(mDataItem.get(position).ditem)
                if (!mDataItem.get(position).dnote!!.trim().isEmpty()) {
                    if (!mDataItem.get(position).dnote!!.trim().equals("undefined")) {
                        holder.v.specialNotesTV.setText("Special Request/Requirement: ${mDataItem.get(position).dnote}")
                    } else {
                        holder.v.specialNotesTV.setText("")
                    }
                } else holder.v.specialNotesTV.setText("")
            }
        }


    }

    /**
     * The first call builds the dialog through AppUtil and later calls re-show that same dialog.
     */
    private fun showDialog1() {
        if (dialog1 == null) {
            dialog1 = AppUtil.createProgressDialog(contecx)
            dialog1!!.show()
        } else {
            dialog1!!.show()
        }
    }

    /**
     * Does nothing if showDialog1 never ran; a dismissed dialog can be shown again by showDialog1.
     */
    private fun hideDialog1() {
        if (dialog1 != null) {
            dialog1!!.dismiss()
        }
    }

}

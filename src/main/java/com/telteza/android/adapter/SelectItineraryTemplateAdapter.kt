/*
 * Lists the ItineraryTemplateItem entries given to the constructor, one row each with name and
 * checkbox, and widens each row from reViewWidth. Names come from that list, but checked state is
 * read from and written to mItinerarylistResponse.data.itineraryTemplate at the same index, so
 * both lists must line up. A finger lift on detailLat toggles the box, saves its state in the
 * global list and reports index and state through selectCallBack.selectedIndex. Most steps sit in
 * empty catch blocks, so a missing value silently skips the rest of that block.
 */
package com.telteza.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.R
import com.telteza.android.activity.addItinerary.SelecteTamplateCallBack
import com.telteza.android.databinding.RowTamplateItinararyBinding
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.retrofit.itinerarylist.ItineraryTemplateItem
import com.telteza.android.utils.error

class SelectItineraryTemplateAdapter(
    val itinerary: MutableList<ItineraryTemplateItem>,

    val selectCallBack: SelecteTamplateCallBack,
    val contextMain: Context,
    val reViewWidth: Int
) :
    RecyclerView.Adapter<SelectItineraryTemplateAdapter.MyHolder>() {


    /**
     * Both change only when a box becomes checked, so they hold the most recently checked row;
     * unchecking leaves them as they were, and no code in this class resets isCheckedGlobal to
     * false.
     */
    var positionChecked: Int = 0
    var isCheckedGlobal: Boolean = false
    /**
     * Assigned in onCreateViewHolder, so reading it before the first row is created throws.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // create a new view
        val v: RowTamplateItinararyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contextMain), R.layout.row_tamplate_itinarary, parent, false

        )
        // Example: a reViewWidth of 900 makes detailLat 1000 pixels wide.
        v.detailLat.layoutParams.width = reViewWidth + 100
        context = contextMain
        return MyHolder(v)
    }

    override fun getItemCount(): Int {
        return itinerary.size

    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        try {


            holder.v.itinararyname.text = itinerary!![position]?.name

        } catch (e: Exception) {
        }

        try {
            // The listener is attached before the stored state is restored at the end of this try.
            // When the restored value differs from the box's current state, the listener runs
            // during binding, and a stored true sets positionChecked to this row.
            holder.v.markReadCheck.setOnCheckedChangeListener { compoundButton, isChecked ->
                try {
                    if (isChecked) {
                        positionChecked = position
                        isCheckedGlobal = isChecked
                    }


                } catch (e: Exception) {

                }


            }
            holder.v.detailLat.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                    when (p1?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            error("ACTION_DOWN")
                        }
                        MotionEvent.ACTION_UP -> {

                            try {
                                // performClick fires the checked listener synchronously, so
                                // positionChecked is already updated. The write and callback
                                // below use this row's index for both checks and unchecks.
                                holder.v.markReadCheck.performClick()
                                // If any part of the global chain is null, the !! throws and the
                                // catch skips the callback, while the checkbox stays toggled.
                                mItinerarylistResponse!!.data!!.itineraryTemplate!![position]!!.isSelected = holder.v.markReadCheck.isChecked
                                // The finger has been lifted, the button has been properly pressed
                                selectCallBack.selectedIndex(position, holder.v.markReadCheck.isChecked)

                            } catch (e: Exception) {

                            }


                            error("ACTION_UP")
                        }
                        MotionEvent.ACTION_MOVE -> {
                            error("ACTION_MOVE")
                        }
                    }
                    // Returning true consumes all touch events on detailLat, so only this handler
                    // reacts to them.
                    return true
                }

            })

            holder.v.markReadCheck.isChecked = mItinerarylistResponse!!.data!!.itineraryTemplate!![position]!!.isSelected!!
        } catch (e: Exception) {

        }

    }

    class MyHolder(val v: RowTamplateItinararyBinding) : RecyclerView.ViewHolder(v.root)


}

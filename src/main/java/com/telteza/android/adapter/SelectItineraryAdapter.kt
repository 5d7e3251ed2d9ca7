/*
 * Shows each entry of the shared mItinerarylistResponse.data.itinerary list as a row with its item
 * text and a checkbox that mirrors the entry's isSelected flag. A toggle writes the new flag back
 * into that shared list and sends an "isitinerarySelected" broadcast. A finger lift on detailLat
 * toggles the box through the same path. The adapter keeps no copy of the data and reads the
 * global response on every call.
 */
package com.telteza.android.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.R
import com.telteza.android.databinding.RowItemItinararyBinding
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.utils.error

class SelectItineraryAdapter(val contecx: AppCompatActivity) : RecyclerView.Adapter<SelectItineraryAdapter.MyHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // create a new view
        val v: RowItemItinararyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contecx), R.layout.row_item_itinarary, parent, false

        )
        return MyHolder(v)
    }

    /**
     * Returns 0 while the shared response or its itinerary list is null, and the list size
     * otherwise. onBindViewHolder dereferences the list with !!, so it relies on this count being
     * 0 in those cases.
     */
    override fun getItemCount(): Int {
        if (mItinerarylistResponse == null) {
            return 0
        } else {
            if (mItinerarylistResponse?.data?.itinerary == null) {
                return 0
            } else {
                return mItinerarylistResponse?.data?.itinerary!!.size
            }

        }

    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.v.itinararyname.text = mItinerarylistResponse?.data?.itinerary!![position]?.item

        // Detach the previous bind's listener before restoring the saved state, so binding sends
        // nothing and never writes to another row. A null isSelected throws.
        holder.v.markReadCheck.setOnCheckedChangeListener(null)
        holder.v.markReadCheck.isChecked = mItinerarylistResponse?.data?.itinerary!![position]!!.isSelected!!

        // The lambda keeps the position from this bind, so each toggle writes to that index of the
        // shared list.
        holder.v.markReadCheck.setOnCheckedChangeListener { compoundButton, isChecked ->
            mItinerarylistResponse?.data?.itinerary!![position]!!.isSelected = isChecked

            // The intent carries only an action and no extras, so a receiver has to read the
            // selections back from the shared list.
            val intent = Intent()
            intent.action = "isitinerarySelected"
            holder.v.markReadCheck.context.sendBroadcast(intent)


        }
        // Returning true consumes every event of the gesture. Only ACTION_UP acts: performClick
        // flips the checkbox, which runs the checked listener above.
        holder.v.detailLat.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                when (p1?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        error("ACTION_DOWN")
                    }
                    MotionEvent.ACTION_UP -> {
                        // The finger has been lifted, the button has been properly pressed
                        holder.v.markReadCheck.performClick()

                        error("ACTION_UP")
                    }
                    MotionEvent.ACTION_MOVE -> {
                        error("ACTION_MOVE")
                    }
                }
                return true
            }

        })




    }

    class MyHolder(  val v: RowItemItinararyBinding) : RecyclerView.ViewHolder(v.root)


}

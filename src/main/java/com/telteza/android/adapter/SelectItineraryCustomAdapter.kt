/*
 * Binds the shared mItinerarylistResponse.data.itineraryCustom list to rows of item text plus a
 * checkbox that reflects each entry's isSelected value. A change to the checkbox stores the new
 * value in that shared entry and broadcasts "isitinerarySelectedCustom". Lifting a finger from
 * detailLat forwards a click to the checkbox, so both inputs take one route. Count and binding
 * read the global response each time instead of holding their own copy.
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

class SelectItineraryCustomAdapter(val contecx: AppCompatActivity) : RecyclerView.Adapter<SelectItineraryCustomAdapter.MyHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // create a new view
        val v: RowItemItinararyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contecx), R.layout.row_item_itinarary, parent, false

        )
        return MyHolder(v)
    }

    /**
     * A null response or a null itineraryCustom list yields 0 rows. Binding uses !! on the list,
     * so it is only safe to call when this count is above 0.
     */
    override fun getItemCount(): Int {
        if (mItinerarylistResponse == null) {
            return 0
        } else {
            if (mItinerarylistResponse?.data?.itineraryCustom == null) {
                return 0
            } else {
                return mItinerarylistResponse?.data?.itineraryCustom!!.size
            }

        }

    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.v.itinararyname.text = mItinerarylistResponse?.data?.itineraryCustom!![position]?.item

        // The previous listener is cleared first so restoring the saved state sends no broadcast.
        // A null isSelected throws.
        holder.v.markReadCheck.setOnCheckedChangeListener(null)
        holder.v.markReadCheck.isChecked = mItinerarylistResponse?.data?.itineraryCustom!![position]!!.isSelected!!

        // The captured position is the one from this bind, and the toggle updates the entry at
        // that index.
        holder.v.markReadCheck.setOnCheckedChangeListener { compoundButton, isChecked ->
            mItinerarylistResponse?.data?.itineraryCustom!![position]!!.isSelected = isChecked

            // No extras are attached, so a listener for this action must look up the current flags
            // in the shared list itself.
            val intent = Intent()
            intent.action = "isitinerarySelectedCustom"
            holder.v.markReadCheck.context.sendBroadcast(intent)


        }
        // Every event is claimed by returning true. On ACTION_UP, performClick toggles the
        // checkbox and so triggers the listener set above.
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

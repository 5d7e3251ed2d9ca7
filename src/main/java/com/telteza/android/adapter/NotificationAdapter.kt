/*
 * Shows a list of DetailsItem notifications as data-bound rows, each with the message text, a
 * Glide-loaded image and a background that alternates by position. A release on the row's detail
 * area toggles the row checkbox, but only for unread items. Each checkbox change is written back
 * into the item's check field and announced with an "isanychecked" broadcast. The checkbox
 * listener is attached before isChecked is restored from the item, so restoring a changed state
 * fires the listener and broadcasts again.
 */
package com.telteza.android.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telteza.android.R
import com.telteza.android.databinding.NotificationListItemBinding
import com.telteza.android.retrofit.responses.notification_response.DetailsItem
import com.telteza.android.utils.error

class NotificationAdapter(private val mNotificationBeanlist: List<DetailsItem>) :
    RecyclerView.Adapter<NotificationAdapter.MyAdapterViewModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAdapterViewModel {
        val binding: NotificationListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.notification_list_item, parent, false
        )
        return MyAdapterViewModel(binding)
    }

    override fun getItemCount(): Int {
        return mNotificationBeanlist.size
    }

    override fun onBindViewHolder(holder: MyAdapterViewModel, position: Int) {

        // The !! throws if message is null; the replace ignores case, so "Hi<br/>there" and
        // "Hi<BR/>there" both show as "Hithere".
        holder.view.messagesubjectTv.text = mNotificationBeanlist[position].message!!.replace("<br/>","",true)

        val messageSender = holder.view.readornot
        Glide.with(messageSender.context).load(mNotificationBeanlist[position].image).into(holder.view.imgaeuser)

            // Even positions get black_row and odd positions get white, so rows 0, 1, 2 show
            // black_row, white, black_row.
            if (position % 2 == 0) {
                holder.view.readornot.setBackgroundResource(R.color.black_row)
            } else {
                holder.view.readornot.setBackgroundResource(R.color.white)
            }

        // The listener returns true for every event, so the view's default touch handling never
        // runs for this area.
        holder.view.detailLat.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> error("ACTION_DOWN")
                    MotionEvent.ACTION_MOVE -> error("ACTION_MOVE")
                    MotionEvent.ACTION_UP -> {
                        // Tapping an unread notification marks it as selected
                        if (mNotificationBeanlist[position].readStatus == 0)
                        {
                            // performClick toggles the checkbox, which runs the checked-change
                            // listener set below; read items are not toggled by row taps.
                            holder.view.markReadCheck.performClick()
                        }

                        error("ACTION_UP")
                    }
                }
                return true
            }
        })

        // b is the new checked state; the broadcast carries no extras, so receivers must read
        // check from the items themselves.
        holder.view.markReadCheck.setOnCheckedChangeListener { compoundButton, b ->
            mNotificationBeanlist[position].check=b

            val intent = Intent()
            intent.action = "isanychecked"
            holder.view.markReadCheck.context.sendBroadcast(intent)
        }
        holder.view.markReadCheck.isChecked=mNotificationBeanlist[position].check
    }

    class MyAdapterViewModel(val view: NotificationListItemBinding) : RecyclerView.ViewHolder(view.root) {

    }

}

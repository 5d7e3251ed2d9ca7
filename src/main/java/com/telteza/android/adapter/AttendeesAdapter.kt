/*
 * Binds a list of Attendance records to data-bound rows in a RecyclerView, showing each attendee's
 * name, not-coming note and a message icon. The signed-in user's id is read from preferences once,
 * when the adapter is built, and compared with each row's uid so the icon is hidden on the user's
 * own row. Tapping the icon clears the shared replayMessage flag, turns that attendee into JSON
 * with Gson and starts ComposeMessageActivity with the JSON under the "attendees" extra.
 */
package com.telteza.android.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.activity.message.ComposeMessageActivity
import com.telteza.android.activity.message.replayMessage
import com.telteza.android.databinding.RowAttendeesBinding
import com.telteza.android.retrofit.responses.Attendance
import com.telteza.android.utils.PreferenceConnector

class AttendeesAdapter(
    val context: Context,
    val list: ArrayList<Attendance>? = null
) :
    RecyclerView.Adapter<AttendeesAdapter.ViewHolder>() {
    /**
     * Falls back to 0 when no id is stored, and is not read again if the stored id changes while
     * the adapter exists.
     */
    var userId: Int? = PreferenceConnector.readInteger(context, "userId", 0)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RowAttendeesBinding =
            DataBindingUtil.inflate(inflater, R.layout.row_attendees, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The list must be non-null here and in onBindViewHolder, because both dereference it with
        // !!.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attendees = list!![position]
        holder.view.tvname.setText(attendees.name)
        holder.view.tvemail.setText(attendees.notcomingnote)
        // No message button for the signed-in user's own row
        if (userId == attendees.uid)
         holder.view.imgEmail.visibility = View.GONE
        else
        holder.view.imgEmail.visibility = View.VISIBLE
        if (attendees.notcomingnote.isNullOrEmpty())
         holder.view.tvemail.visibility = View.GONE
        else holder.view.tvemail.visibility = View.VISIBLE

        holder.view.imgEmail.setOnClickListener {
            replayMessage = false
            val intent = Intent(context, ComposeMessageActivity::class.java)
            val json = Gson().toJson(attendees)
            Log.e("ATTENDENCE-----",json)
            intent.putExtra("attendees", json)
            context.startActivity(intent)
        }
    }
    class ViewHolder(val view: RowAttendeesBinding) : RecyclerView.ViewHolder(view.root)
}

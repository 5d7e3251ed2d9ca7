/*
 * Shows user records as rows of name and organization and passes taps to the
 * ComposeMessageActivity that owns the recipient lists. Each bound row reads its Data from
 * dataList. On click, the row looks up its current record and sends it either to addReplyAllUser
 * or to selectedNamesAdapter, depending on replyAll. The adapter keeps no selection of its own:
 * its add and delete helpers only delegate to the activity.
 */
package com.telteza.android.activity.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telteza.android.R

class ChoiceNamesAdapter(
    private var dataList: List<Data>,
    private val context: Context,
    var composeMessageActivity: ComposeMessageActivity,
    var replyAll: Boolean
) : RecyclerView.Adapter<ChoiceNamesAdapter.MyViewHolder>() {


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_user_name: TextView
        var tv_org_name: TextView

        init {
            tv_user_name = view.findViewById(R.id.user_name)
            tv_org_name = view.findViewById(R.id.org_name)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_user_choice, parent, false)
        return MyViewHolder(view)

    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList[position]

        holder.tv_user_name.text = data.name
        holder.tv_org_name.text = data.org_name

        // In reply-all mode the tapped user is added to the reply recipients instead of the selected names
        holder.itemView.setOnClickListener {
            // The position is read when the row is tapped, not captured at binding, so the
            // listener picks the record the row holds then, even if items shifted after binding.
            if (replyAll) addReplyData(dataList[holder.adapterPosition])
            else addData(dataList[holder.adapterPosition])
        }

    }

    fun getContext(): Context {
        return context
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun addData(data: Data) {
        composeMessageActivity.selectedNamesAdapter(data)
    }

    fun deleteUser(adapterPosition: Int) {
        composeMessageActivity.deleteUnselected(adapterPosition)
    }

    fun addReplyData(data: Data) {
        composeMessageActivity.addReplyAllUser(data)
    }

    fun deleteReplyData(pos: Int) {
        composeMessageActivity.deleteReplyAll(pos)
    }
}

/*
 * Lists the name of each ReplyAllModel in an item_user_selected row. Tapping a row's image passes
 * that row's current adapter position to composeMessageActivity.deleteReplyAll. dataList is never
 * changed here, so removing the entry and refreshing the list have to happen outside this class.
 */
package com.telteza.android.activity.message

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.R

class SelectedReplyAllAdapter(
    private var dataList: ArrayList<ReplyAllModel>,
    val context: Context,
    var composeMessageActivity: ComposeMessageActivity
) : RecyclerView.Adapter<SelectedReplyAllAdapter.MyViewHolder?>() {

    private var userData = ArrayList<Data>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_user_selected,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pos = dataList[position]
        holder.tv_selected_name.text = pos.name
        holder.img_user.setOnClickListener {
            // Reading adapterPosition inside the listener gives the row's index at tap time, which
            // stays right after other rows are removed; it can be RecyclerView.NO_POSITION (-1)
            // mid-layout, and that value is forwarded unchanged.
            deleteData(holder.adapterPosition)
            Log.e("Delete Pending", "Delete Pending Req user id :: " + holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tv_selected_name: TextView = view.findViewById(R.id.tv_names)
        var img_user: ImageView = view.findViewById(R.id.img_user)
    }

    /**
     * pos is an index into dataList, which the activity must resolve against the same list order.
     */
    fun deleteData(pos: Int) {
        composeMessageActivity.deleteReplyAll(pos)
    }

}

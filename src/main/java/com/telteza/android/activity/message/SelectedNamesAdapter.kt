/*
 * Shows the name of each Data entry in dataList in an item_user_selected row of a RecyclerView.
 * Tapping a row's image passes that row's current adapter position to choiceUser.deleteUser. This
 * class never changes dataList, so any removal and any notify call have to come from outside it.
 */
package com.telteza.android.activity.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.Log
import com.telteza.android.R

class SelectedNamesAdapter(
    private var dataList: List<Data>,
    val context: Context,
    var composeMessageActivity: ComposeMessageActivity,
    val choiceUser: ChoiceNamesAdapter
) : RecyclerView.Adapter<SelectedNamesAdapter.MyViewHolder?>() {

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
            // adapterPosition is read at click time rather than using the bound position, so the
            // index stays right after earlier rows move; during a layout change it can be
            // RecyclerView.NO_POSITION (-1), which is passed on as is.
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
     * id is a row index into dataList, not a user id; the actual deletion is left to choiceUser.
     */
    fun deleteData(id: Int) {
        choiceUser.deleteUser(id)
    }

}

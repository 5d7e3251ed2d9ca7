/*
 * Shows each organization in org_data of a SearchByCodeOrgResponse as one item_org_name row with
 * its name and description. Row views and their looked-up TextViews are reused through
 * MyViewHolder. The join button on each row only logs that row's organization id.
 */
package com.telteza.android.organization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.retrofit.responses.profile.SearchByCodeOrgResponse

/**
 * orgDataList is held by reference and never replaced here, so the item count and the rows bound
 * always follow what org_data holds at that moment.
 */
class  OrganizationCodeAdapter(private var orgDataList : SearchByCodeOrgResponse, val context:Context) : RecyclerView.Adapter<OrganizationCodeAdapter.MyViewHolder>() {
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_org_name: TextView
        var tv_org_des : TextView
        var bt_join_org : TextView

        init {
            tv_org_name = view.findViewById(R.id.tv_name_org)
            tv_org_des = view.findViewById(R.id.org_des)
            bt_join_org = view.findViewById(R.id.bt_join_org)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationCodeAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_org_name, parent, false)

        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: OrganizationCodeAdapter.MyViewHolder, position: Int) {
        // RecyclerView passes positions from 0 up to getItemCount() minus one, which is
        // org_data.size minus one, so this index stays in range as long as org_data is not
        // shortened without notifying the adapter.
        val org_data = orgDataList.org_data[position]
        holder.tv_org_name.text = org_data.name
        holder.tv_org_des.text = org_data.description

        // A new listener replaces the old one on every bind, so a recycled holder logs the id of
        // the row it now shows, not the row it showed before.
        holder.bt_join_org.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                Log.e("Delete Pending","Delete Pending Req user id :: "+org_data.id)
            }
        })
    }
    override fun getItemCount(): Int {
        return orgDataList.org_data.size
    }

}

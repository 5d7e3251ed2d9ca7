/*
 * Shows one row per OrganizationDataItem, with its name and a checkbox that reflects the item's
 * selected flag. The adapter keeps no selection state: tapping a row hands its position to
 * CreateScheduleActivity.selectedIndex, and the activity has to update the items and refresh the
 * list before a new check state appears.
 */
package com.telteza.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.R
import com.telteza.android.activity.create_schedule.CreateScheduleActivity
import com.telteza.android.databinding.RowTeamListBinding
import com.telteza.android.retrofit.responses.organization_team_list.OrganizationDataItem

class SelectTeamAdapter(private val mainActivity: CreateScheduleActivity, val list: List<OrganizationDataItem>) : RecyclerView.Adapter<SelectTeamAdapter.BindingHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<RowTeamListBinding>(LayoutInflater.from(mainActivity), R.layout.row_team_list, parent, false)

        return BindingHolder(binding)

    }

    override fun getItemCount(): Int {

        return list.size
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {

        holder.binding.teamNameTv.text = list[position].name
        holder.binding.layContainer.setOnClickListener {
            // The position is captured when the row is bound, so the activity receives the index
            // the row had at that bind.
            mainActivity.selectedIndex(position)

        }

        holder.binding.teamNameCheckBox.isChecked=list[position].selected



    }


    class BindingHolder(val binding: RowTeamListBinding) : RecyclerView.ViewHolder(binding.root)
}

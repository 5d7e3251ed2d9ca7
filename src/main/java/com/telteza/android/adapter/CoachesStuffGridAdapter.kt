/*
 * Shows coach and staff entries as a grid of checkboxes inside CreateScheduleActivity. Each
 * checkbox writes its state straight back into the matching CoachesMainItem, so the activity can
 * read the selection from the same list it passed in. Rows are inflated with the activity as the
 * inflater context.
 */
package com.telteza.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.R
import com.telteza.android.activity.create_schedule.CreateScheduleActivity
import com.telteza.android.databinding.RowCoachesStuffGridBinding
import com.telteza.android.retrofit.responses.organization_team_list.CoachesMainItem

class CoachesStuffGridAdapter(
    private val mHome: CreateScheduleActivity,
    val list: List<CoachesMainItem>
) :
    androidx.recyclerview.widget.RecyclerView.Adapter<CoachesStuffGridAdapter.BindingHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<RowCoachesStuffGridBinding>(
            LayoutInflater.from(mHome),
            R.layout.row_coaches_stuff_grid,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CoachesStuffGridAdapter.BindingHolder, position: Int) {
        val checkBox = holder.binding.coachstuffCheckBox
        checkBox.text = list[position].name
        // The listener has to be replaced before isChecked is set. Otherwise, restoring this row's
        // state on a recycled view would fire the previous item's listener and overwrite that
        // item's flag.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            list[position].isChecked = isChecked
        }
        checkBox.isChecked = list[position].isChecked

    }

    class BindingHolder(val binding: RowCoachesStuffGridBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    }
}

/*
 * Shows ScheduleBean entries in data-bound rows. The full list stays as given, and
 * scheduleListFiltered holds the rows actually shown. On each bind the Room attendance table is
 * queried for the schedule's id, and the current user's entry, if there is one, goes into a
 * ScheduleListAdapterViewModel. The row's itinerary area, status image and time texts are then set
 * from the bean's fields. A Filter narrows the rows by team name and by the shared type value
 * filerForTeambyType.
 */
package com.telteza.android.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.databinding.RowScheduleListBinding
import com.telteza.android.fragment.filerForTeambyType
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.rowviewmodel.ScheduleListAdapterViewModel
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.SelectedEventCallback
import com.telteza.android.utils.error

class ScheduleListAdapter(
    private val context: Context,
    private val list: List<ScheduleBean>,
    val electedEventCallback: SelectedEventCallback
) :
    RecyclerView.Adapter<ScheduleListAdapter.BindingHolder>(), Filterable {
    /**
     * Starts as the full list and is replaced by whatever list the filter produces.
     */
    var scheduleListFiltered: List<ScheduleBean> = list
    /**
     * Fetched once per adapter and reused for the attendance lookup on every bind.
     */
    val appDatabase: AppDatabase = AppDatabase.getAppDatabase(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding: RowScheduleListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.row_schedule_list,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {

        // The query runs synchronously inside the bind, and the !! throws if the schedule's id is
        // null.
        val myAttendence = appDatabase.mAttendenceTableDao().getMyAttendence(scheduleListFiltered[position]?.id!!)
            if (myAttendence.isNotEmpty()) {
                error(myAttendence.toString())
                var isChangesapply = true
                // With no stored userId this is 0, so only attendance entries whose uid is 0 would
                // match.
                val uid = PreferenceConnector.readInteger(context, "userId", 0)
                // Use the current user's attendance entry, if any
                myAttendence.forEach {
                    // The loop does not stop at a match, so if several entries share the uid, the
                    // last one's view model is the one kept.
                    if (it.uid == uid) {
                        holder.binding.viewModel =
                            ScheduleListAdapterViewModel(context, scheduleListFiltered[position], it!!)
                        isChangesapply = false
                    }

                }
                // Still true only when no entry matched the user, so the row is bound with null
                // attendance.
                if (isChangesapply) {
                    holder.binding.viewModel =
                        ScheduleListAdapterViewModel(context, scheduleListFiltered[position], null)
                }

            } else {
                holder.binding.viewModel =
                    ScheduleListAdapterViewModel(context, scheduleListFiltered[position], null)
            }
        Log.e("ITENARY----", Gson().toJson(scheduleListFiltered[position]))
        // The itinerary area shows only for type "games", itinerary 1 and status "new", all string
        // checks ignoring case; type "Games" with status "NEW" shows it, while the same row with
        // status "reschedule" hides it.
        if (scheduleListFiltered[position].type.equals("games",true)&&scheduleListFiltered[position].itinerary==1&&
            scheduleListFiltered[position].status.equals("new",true)
        ) {
            Log.e("The list data ", "List data if : " + scheduleListFiltered[position].type)
            holder.binding.rlItenary.visibility = View.VISIBLE
        } else {
            Log.e("The list data ", "List data else : " + scheduleListFiltered[position].type)
            holder.binding.rlItenary.visibility = View.GONE
        }
        // The status image is hidden for "reschedule" and "cancel" and shown for "new"; any other
        // status leaves its visibility unchanged, so a recycled holder keeps the previous row's
        // value.
        if (scheduleListFiltered[position].status.equals("reschedule",true)) {
           holder.binding.imgStatus.visibility=View.GONE
        }
        if (scheduleListFiltered[position].status.equals("new",true)) {
            holder.binding.imgStatus.visibility=View.VISIBLE
        }
        if (scheduleListFiltered[position].status.equals("cancel",true)) {
            holder.binding.imgStatus.visibility=View.GONE
        }
        // A start time of "::" or an empty string is shown as "N/A".
        if(scheduleListFiltered[position]!!.startTime!="::"&&scheduleListFiltered[position]!!.startTime!=""){
            holder.binding.startTime.text = scheduleListFiltered[position]!!.startTime
        }else{
            holder.binding.startTime.text="N/A"
            Log.e("Set ","not Account")
        }
        // Arrival time follows the same rule, with "::" or an empty string shown as "N/A".
        if(scheduleListFiltered[position]!!.arrivalTime!="::"&&scheduleListFiltered[position]!!.arrivalTime!=""){
            holder.binding.arrivalTime.text=scheduleListFiltered[position]!!.arrivalTime
        }else{
            holder.binding.arrivalTime.text="N/A"

        }
    }

    override fun getItemCount(): Int {
        return scheduleListFiltered.size
    }

    /**
     * A new Filter object is returned on each call, and it always filters from the full list,
     * never from the current filtered one.
     */
    override fun getFilter(): Filter {


        return object : Filter() {
            /**
             * This runs on the Filter's worker thread. It only builds the result list; publishResults
             * assigns scheduleListFiltered and calls selectedCount on the UI thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                var filtered: List<ScheduleBean> = list
                // No narrowing happens when the constraint is null, empty, blank or equal to the
                // first entry of the schedule type list.
                if (constraint == null || constraint.isEmpty() || constraint.isBlank() || constraint == AppUtil.getScheduleTypeList()[0]) {
                    filtered = list
                    error("------------------" + constraint)
                } else {
                        // This constraint means no team restriction, so only the type filter
                        // applies; when that filter is empty or "View All", the full list is kept.
                        if (constraint=="Any Team (Or Select Team)"){
                                if(filerForTeambyType.isNotEmpty()&&!filerForTeambyType.equals("View All",true)){
                                    val filteredList = ArrayList<ScheduleBean>()
                                    for (row in list!!) {
                                        // The type is lowercased and matched ignoring case, so a
                                        // filter of "game" keeps rows of type "Games"; a null type
                                        // throws.
                                        if (row.type!!.lowercase().contains(filerForTeambyType, true)) {
                                            filteredList.add(row)
                                        }
                                    }
                                    filtered=filteredList
                                }else{
                                    filtered=list
                                }
                        }else{
                            // Rows are narrowed in two passes: team name first, then type. For
                            // example, constraint "lions" with type filter "practice" keeps rows
                            // whose team name contains "lions" and whose type contains "practice".
                            var filteredList = ArrayList<ScheduleBean>()
                            val filteredListTemp = ArrayList<ScheduleBean>()
                            for (row in list!!) {
                                // A null teamname throws here, and any row whose team name
                                // contains the constraint matches, ignoring case.
                                if (row.teamname!!.lowercase().contains(constraint, true)) {
                                    filteredListTemp.add(row)
                                }
                            }
                            if(filerForTeambyType.isNotEmpty()&&!filerForTeambyType.equals("View All",true)){
                                for (row in filteredListTemp!!) {
                                    if (row.type!!.lowercase().contains(filerForTeambyType, true)) {
                                        filteredList.add(row)
                                    }
                                }
                            }else{
                                Log.e("Cehck","Check Data All Filter :: ")


                                filteredList=filteredListTemp
                            }

                        filtered = filteredList
                        }
                    }
                    val filterResults = FilterResults()
                filterResults.values = filtered
                    Log.e("FIlter REsult","FIlter Result :: "+filterResults.values)
                return filterResults
            }
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                try {
                    // The cast is unchecked, and any exception in this block, such as null
                    // results, is swallowed, leaving the previous list on screen with no callback
                    // sent.
                    scheduleListFiltered = results!!.values as List<ScheduleBean>
                    electedEventCallback.selectedCount(scheduleListFiltered.size)
                    Log.e("FIlter REsult","FIlter Result Size :: "+scheduleListFiltered.size)
                    notifyDataSetChanged()
                }catch (e:Exception){
                }

            }
        }

    }

    /**
     * Holds the row binding so that onBindViewHolder can set its view model and views.
     */
    class BindingHolder(@NonNull val binding: RowScheduleListBinding) :
        RecyclerView.ViewHolder(binding.root)
}

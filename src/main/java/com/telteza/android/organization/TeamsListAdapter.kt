/*
 * Feeds a spinner with the names of the teams in dataSource, one spinner_team_item label per team.
 * Each inflated row keeps an ItemHolder in its tag, so its label is found once. Reading an item
 * through getItem also reports that position to the owning OrganizationNameAdapter, so every
 * getItem call changes the team id that adapter will send.
 */
package com.telteza.android.organization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.retrofit.responses.profile.Teams

class TeamsListAdapter(val context: Context, var adaptor: OrganizationNameAdapter, var dataSource: List<Teams>) : BaseAdapter() {

    private val inflater: LayoutInflater= context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    // Also records the team at this position as the selected one
    override fun getItem(position: Int): Any {
        adaptor.setOrgTeamPosition(position)
        Log.e("Position isis ","Position is is ::::  "+position)
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        Log.e("Position is","Position is is :: "+position)
        // The id is the list position, not the team's id; team ids are looked up in
        // OrganizationNameAdapter.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder

        // A row is inflated only when the spinner gives no view to reuse; a reused view already
        // carries its ItemHolder in its tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_team_item, parent, false)

            holder = ItemHolder(view)

            view.setTag(holder)
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }

        holder.label.text = dataSource[position].name

        return view
    }

    /**
     * Holds the label found at inflation, so binding a reused row costs no findViewById.
     */
    private class ItemHolder(row: View) {
        val label: TextView = row.findViewById(R.id.tv_teamName) as TextView
    }
}

/*
 * Shows a list of Playerlist entries in a RecyclerView, one item_team_detail row per entry, with
 * name, email, position and date of birth, and a medical icon that is shown or hidden per row. The
 * adapter reads its list at bind time, so getItemCount and onBindViewHolder always agree on the
 * same entries. Tapping a row passes that row's Playerlist to the TeamFragment's showDialog.
 */
package com.telteza.android.teams

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telteza.android.R
import com.telteza.android.profile.fragments.TeamFragment
import com.telteza.android.retrofit.responses.profile.Playerlist

class CoachTeamAdapter(
    private var teamList: MutableList<Playerlist>,
    val context: Context,
    val strData: String,
    val organizationFragment: TeamFragment
) :
    RecyclerView.Adapter<CoachTeamAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_team_detail, parent, false)

        return MyViewHolder(itemView)


    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = teamList[position]
        holder.name.text = item.name
        holder.email.text = item.email
        holder.status.text = item.tu_position

        holder.dob.text = item.dob
        // The lambda captures this row's item, so a recycled holder opens the dialog for whatever
        // it is bound to now.
        holder.itemView.setOnClickListener { organizationFragment.showDialog(item) }
        // Rows whose position is Coach, in any letter case, never show the medical icon. Allergies
        // or conditions show it. The first if sets visibility both ways because a recycled holder
        // keeps the previous row's value.
        if (!item.tu_position.equals("Coach", true) && !item.medical_all.equals(
                        ""
                ) && item.medical_all != null
        ) {
            holder.imgMedical.visibility = View.VISIBLE
        } else {
            holder.imgMedical.visibility = View.GONE
        }

        // This check only ever sets VISIBLE, so it has to run after the first one, which also
        // handles hiding. For example, position "Player" with medical_all "" and medical_con
        // "Asthma" is set GONE first and then VISIBLE here.
        if (!item.tu_position.equals("Coach", true) && !item.medical_con.equals(
                        ""
                ) && item.medical_con != null
        ) {
            holder.imgMedical.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return teamList.size
    }


    /**
     * Looks up each row's views once when the row is inflated, so binding only sets values.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var name: TextView = itemView.findViewById(R.id.name)
        var email: TextView = itemView.findViewById(R.id.email)
        var status: TextView = itemView.findViewById(R.id.status)
        var dob: TextView = itemView.findViewById(R.id.dob)
        var image: ImageView = itemView.findViewById(R.id.user_id)
        var imgMedical: ImageView = itemView.findViewById(R.id.medical_allergies)
    }
}

/*
 * Lists organizations in item_org_name rows, and the join button on a row opens a modal dialog for
 * that organization. In the dialog the user picks a role from a radio group and a team from a
 * spinner, and bt_join passes the role id, team id and organization id to
 * joinOrganizationActivity.joinOrgApi. The team list comes in through setOrgName, which fills the
 * spinner with a TeamsListAdapter. spinner_teams and teamsLists are shared fields, so setOrgName
 * needs showDialog to have run first.
 */
package com.telteza.android.organization

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.retrofit.responses.profile.SearchByCodeOrgResponse
import com.telteza.android.retrofit.responses.profile.TeamsListResponse

class  OrganizationNameAdapter(private var orgDataList: SearchByCodeOrgResponse, val context:Context,var joinOrganizationActivity: JoinOrganizationActivity) : RecyclerView.Adapter<OrganizationNameAdapter.MyViewHolder>() {
    /**
     * Last index given to setOrgTeamPosition; nothing in this class reads it.
     */
    private var position_selected : Int = 0
    /**
     * Team id sent to joinOrgApi. setOrgTeamPosition writes it, and TeamsListAdapter.getItem calls
     * that method too.
     */
    private var selectedId : Int = 0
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationNameAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_org_name, parent, false)

        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: OrganizationNameAdapter.MyViewHolder, position: Int) {
        val org_data = orgDataList.org_data[position]
        holder.tv_org_name.text = org_data.name
        holder.tv_org_des.text = org_data.description

        holder.bt_join_org.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                Log.e("Delete Pending","Delete Pending Req user id :: "+org_data.id)
                showDialog(org_data.id.toString())
            }
        })
    }
    override fun getItemCount(): Int {
        return orgDataList.org_data.size
    }


    private lateinit var spinner_teams : Spinner
    private lateinit var teamsLists : TeamsListResponse

    /**
     * Asks the activity for the organization's teams before building the dialog. The dialog cannot
     * be cancelled, so it closes only through bt_join or bt_cancel.
     */
    private fun showDialog( orgId : String) {
        joinOrganizationActivity.getTeamsFromOrg(orgId)
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        dialog.setContentView(R.layout.join_org_dialog)
        // Assigned on each call, so setOrgName fills the spinner of the dialog opened most
        // recently.
        spinner_teams = dialog.findViewById(R.id.spinner_teams)
        val button  = dialog.findViewById<Button>(R.id.bt_join)
        val cancel  = dialog.findViewById<TextView>(R.id.bt_cancel)
        // Role id sent to the join request, chosen from the radio group
        var selectedId  = 1
        val radioGroup = dialog.findViewById<RadioGroup>(R.id.radio_group)
        // The role comes from the checked button's trimmed label; for example "Coach" gives 2. Any
        // other label gives 1.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radio: RadioButton = dialog.findViewById(radioGroup.checkedRadioButtonId)
            when(radio.text.toString().trim()){
                "Administrator"-> {selectedId =1
                }
                "Coach"-> selectedId =2
                "Player"-> selectedId =3
                "Parent"-> selectedId =4
                "Staff/Admin"-> selectedId =5
                else-> selectedId =1
            }
            Log.e("selectedId","selectedId:: "+radio.text)
        }
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                // Resets the team id, so that when the spinner has no selection (position -1) the
                // request carries 0 and not an id left from an earlier dialog.
                this@OrganizationNameAdapter.selectedId = 0
                if (spinner_teams.selectedItemPosition >= 0) setOrgTeamPosition(spinner_teams.selectedItemPosition)
                // The unqualified selectedId is the dialog-local role id and the qualified one is
                // the team id. Arguments go in the order role, team, organization.
                joinOrganizationActivity.joinOrgApi(selectedId.toString(),this@OrganizationNameAdapter.selectedId.toString(),orgId)
            }
        })
        cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        dialog.show()
        // Called after show so that the window width is set to full width.
        dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Each call builds a new TeamsListAdapter over teamsList.teams and stores the response, so
     * setOrgTeamPosition can turn spinner positions into team ids.
     */
    fun setOrgName(teamsList: TeamsListResponse){
        Log.e("Teams List ","Teams List:: "+teamsList)
        val adapter= TeamsListAdapter(context, this,teamsList.teams)
        teamsLists = teamsList
        spinner_teams.adapter=adapter
    }
    fun setOrgTeamPosition(position: Int){
        position_selected  = position
        if(teamsLists != null){
            // Position must lie within teams; for example, position 2 gives the id of teams[2].
            this.selectedId = teamsLists.teams[position].id
        }
    }
}

/*
 * Lists the user's teams in a spinner and shows the chosen team's details. onCreateView builds
 * teamIds and teamNames side by side from either the organization's team_list or the teamData
 * list. Choosing a spinner entry calls getTeamData with the matching ID, and a successful reply
 * reaches setTeamData. setTeamData stores teamsdata, builds the invite text in sendMessage and
 * fills four RecyclerViews through CoachTeamAdapter, which receives this fragment. The invite and
 * copy buttons read sendMessage and teamsdata, which stay empty or null until the first team has
 * loaded.
 */
package com.telteza.android.profile.fragments

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telteza.android.R
import com.telteza.android.activity.message.ComposeMessageActivity
import com.telteza.android.databinding.FragmentTeamsBinding
import com.telteza.android.databinding.TeamsDataDialogBinding
import com.telteza.android.profile.ProfileActivity
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.organization_team_list.OrganizationDataItem
import com.telteza.android.retrofit.responses.profile.GetTeamsDataResponse
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
import com.telteza.android.retrofit.responses.profile.Playerlist
import com.telteza.android.retrofit.responses.profile.Teamsdata
import com.telteza.android.teams.CoachTeamAdapter
import com.telteza.android.teams.EmailInviteActivity
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * The Teams page of ProfileActivity: a spinner of the user's teams (the organization's team_list,
 * or the teams of organizationData when there is no org_data), then the chosen team's name, invite
 * code and its coaches, players, parents and staff from api/getteamdata. A row opens the member's
 * details; the buttons invite by message, by e-mail or copy the invite text.
 */
class TeamFragment(
    var profileActivity: ProfileActivity, val organizationData: OrganizationResponse,
    val teamData: MutableList<OrganizationDataItem>?
) : Fragment() {
    lateinit var binding: FragmentTeamsBinding
    /**
     * Stays empty until team data loads; before that, the message button passes empty text and the
     * copy button copies it.
     */
    var sendMessage: String = ""
    var teamsdata: Teamsdata? = null
    /**
     * Kept parallel with teamNames: index i in both lists refers to the same team, and the spinner
     * position indexes teamIds directly.
     */
    private val teamIds = ArrayList<String>()
    private val teamNames = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teams, container, false)
        // The organization's team_list is used only when both org_data and team_list are non-null;
        // otherwise teamData is used. When neither applies, the spinner stays empty and nothing
        // loads.
        if (organizationData.org_data != null && organizationData.team_list != null) {
            for (team in organizationData.team_list) {
                teamIds.add(team.id.toString())
                teamNames.add(team.name)
            }
        } else if (teamData != null) {
            for (team in teamData) {
                teamIds.add(team.id.toString())
                teamNames.add(team.name.toString())
            }
        }
        binding.spTeams.adapter = ArrayAdapter(profileActivity, R.layout.row_spinner, teamNames)
        // The spinner also reports its initial selection, so the first team loads without any user
        // action.
        binding.spTeams.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                getTeamData(teamIds[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.btInviteMessgae.setOnClickListener {
            val i = Intent(profileActivity, ComposeMessageActivity::class.java)
            i.putExtra("sendMessage", sendMessage)
            startActivity(i)
        }
        binding.btSendEmail.setOnClickListener {
            // Does nothing until some team's data has loaded, because the invite code, ID and name
            // come from teamsdata.
            val team = teamsdata ?: return@setOnClickListener
            val i = Intent(profileActivity, EmailInviteActivity::class.java)
            i.putExtra("sendMessage", sendMessage)
            i.putExtra("isFrom", "Team")
            i.putExtra("code", team.invite_code.toString())
            i.putExtra("id", team.id.toString())
            i.putExtra("name", team.name)
            startActivity(i)
        }
        binding.btCopyMessage.setOnClickListener {
            val clipboardManager = ContextCompat.getSystemService(profileActivity, ClipboardManager::class.java)
            // When no clipboard service is returned, nothing is copied, yet the toast below still
            // shows.
            clipboardManager?.setPrimaryClip(ClipData.newPlainText("text", sendMessage))
            Toast.makeText(profileActivity, resources.getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }
        return binding.root
    }

    fun getTeamData(teamId: String) {
        AppClient().client2.create(ApiInterface::class.java)
            .getTeamData("YOUR_API_KEY", PreferenceConnector.readInteger(profileActivity, "userId", 0).toString(), teamId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetTeamsDataResponse>() {
                override fun onNext(t: GetTeamsDataResponse) {
                    Log.e("The getTeamData Data", "getTeamData  :: $t")
                    // isAdded skips view updates once the fragment is no longer attached to its
                    // activity.
                    if (t.response.equals("success", true) && isAdded) {
                        setTeamData(t.teamdata)
                    }
                }

                override fun onError(e: Throwable) {
                    // Error toasts use profileActivity as their context rather than the fragment.
                    if (e is NoConnectivityException) {
                        e.message!!.toast(profileActivity)
                    } else {
                        Log.e("The getTeamData Data", "getTeamData failed", e)
                        "Unable to load team data".toast(profileActivity)
                    }
                }

                override fun onComplete() {
                }
            })
    }

    fun setTeamData(team: Teamsdata) {
        // Saved first, because the e-mail button and showDialog read it later.
        teamsdata = team
        binding.teamName.text = team.name
        binding.inviteCode.text = "Team invite code : " + team.invite_code
        setMessage(team.invite_code, team.name)
        setList(binding.rvCoach, team.coachlist, "Coach")
        setList(binding.rvPlayer, team.playerlist, "Player")
        setList(binding.rvParent, team.parentlist, "Parent")
        setList(binding.rvStaff, team.stafflist, "Staff")
    }

    private fun setList(recyclerView: RecyclerView, list: MutableList<Playerlist>?, strData: String) {
        recyclerView.layoutManager = LinearLayoutManager(profileActivity)
        // A null list becomes an empty one, so a section with no members is cleared instead of
        // keeping the previous team's rows.
        recyclerView.adapter = CoachTeamAdapter(list ?: ArrayList(), profileActivity, strData, this)
    }

    /**
     * The member's details in a dialog, closed by its close icon.
     */
    fun showDialog(player: Playerlist) {
        val dialog = Dialog(profileActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding: TeamsDataDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(profileActivity), R.layout.teams_data_dialog, null, false)
        dialogBinding.dataDialog = player
        // Shows the name of the most recently loaded team.
        dialogBinding.tvTeamName.text = teamsdata?.name
        dialogBinding.closeDia.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        // Called after show, once the window exists, so that the dialog spans the full width.
        dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Builds the invite text from the team name and code; code 4821 ends with "Invite Code : 4821"
     * followed by "Best Regards".
     */
    fun setMessage(inviteCode: Int, teamName: String) {
        sendMessage = "Congratulations, you have been invited to join the team: " +
                "$teamName\n\n To complete your acceptance to the team, \n\n follow these steps: \n\n 1. Go to: Profile \n\n 2. Scroll to the bottom of the page and click \"Join\" under the Organization section \n \n3. Enter the Invite code provided \n\n  Invite Code : $inviteCode\n\n Best Regards"
    }
}

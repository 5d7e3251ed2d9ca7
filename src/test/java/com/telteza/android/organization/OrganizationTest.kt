/*
 * Tests creating and joining an organisation, the profile's organisation and team pages, email
 * invitations and the score report, under Robolectric against the stub server. Each test resets
 * the server and writes the signed-in user, with an optional role, into preferences. orgData
 * fetches the organisation data and saves its owner id, and openProfile hands that data to the
 * profile screen. texts gathers the visible text of a view tree, which the tests search for names
 * and scores. Server tables are read through state, which fetches the server's state on each use.
 */
package com.telteza.android.organization

import com.telteza.android.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.telteza.android.R
import com.telteza.android.TestServer
import com.telteza.android.profile.ProfileActivity
import com.telteza.android.profile.fragments.OrganizationFragment
import com.telteza.android.profile.fragments.TeamFragment
import com.telteza.android.report.ReportActivity
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
import com.telteza.android.teams.EmailInviteActivity
import com.telteza.android.utils.PreferenceConnector
import org.junit.Assert.assertEquals
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Organisation, teams, invitations and the score report, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class OrganizationTest {
    /**
     * A getter, so each use reads the server's state at that moment rather than a copy taken when
     * the test started.
     */
    private val state get() = TestServer.server.state()

    private fun signIn(userId: Int, role: String = "") {
        val context = RuntimeEnvironment.getApplication()
        PreferenceConnector.writeInteger(context, "userId", userId)
        // The role defaults to an empty string, so an earlier test's role does not carry over.
        PreferenceConnector.writeString(context, "role", role)
    }

    /** The organisation data as HomeActivity loads it (api/getorgdata), with its owner id saved. */
    private fun orgData(userId: Int): OrganizationResponse {
        // blockingFirst waits for the answer; the user id goes into the request as a string.
        val org = AppClient().getClient2().create(ApiInterface::class.java).getOrganizationData("k", "$userId").blockingFirst()
        // A user with no organisation gets no org_data, so no owner id is saved.
        if (org.org_data != null) PreferenceConnector.writeInteger(RuntimeEnvironment.getApplication(), "OwnerUId", org.org_data.owner_uid)
        return org
    }

    private fun openProfile(userId: Int): ProfileActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java).putExtra("dataOrganization", orgData(userId))
        return Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
    }


    /**
     * Depth-first walk that keeps only TextViews currently shown, EditTexts included; hidden views
     * and non-text leaves add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the user row as currently stored on the server, so it shows changes made during the
     * test.
     */
    private fun user(id: Int): JsonObject = state.find("users", "id", id)

    @Test
    fun createdOrganisationShowsItsInviteCode() {
        TestServer.fresh()
        signIn(7) // Nick Noorg, in no organisation
        // Starts the organisation form with isFrom set to "1".
        val create = Robolectric.buildActivity(UpdateOrganizationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UpdateOrganizationActivity::class.java).putExtra("isFrom", "1")).setup().get()
        create.findViewById<EditText>(R.id.et_name).setText("Harbor FC")
        create.findViewById<EditText>(R.id.et_orgdetails).setText("Coastal league club")
        create.findViewById<View>(R.id.bt_submit).performClick()
        waitFor { create.isFinishing }
        val org = state.find("organizations", "name", "Harbor FC")
        assertEquals(7, org.get("owner_uid").asInt)
        // Creating the organisation also assigns it to its creator.
        assertEquals(org.get("id").asInt, user(7).get("oid").asInt)

        val profile = openProfile(7)
        waitFor { profile.supportFragmentManager.fragments.isNotEmpty() }
        // Switches to the organisation page; the wait below ends once its fragment has been added
        // next to the first one.
        profile.setIndex(1)
        waitFor { profile.supportFragmentManager.fragments.size > 1 }
        val page = profile.supportFragmentManager.fragments.filterIsInstance<OrganizationFragment>().single()
        // The page loads asynchronously, so the invite-code line is polled until it ends with the
        // code the server generated.
        waitFor { page.binding.inviteCode.text.toString() == "Organization invite code : " + org.get("invite_code").asInt }
        assertEquals("Harbor FC", page.binding.orgNam.text.toString())
    }

    @Test
    fun shortSearchShowsItsMessage() {
        TestServer.fresh()
        signIn(7)
        val join = Robolectric.buildActivity(JoinOrganizationActivity::class.java).setup().get()
        // Two letters with spaces around them are entered in the name search.
        join.findViewById<EditText>(R.id.et_searchName).setText(" ab ")
        join.binding.laySearchname.performClick()
        // Asserted straight after the click with no wait, so the rejection happens before any
        // request is sent.
        assertEquals("Please enter valid Organization name.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun joinByCodeThenOwnerApproves() {
        TestServer.fresh()
        signIn(7)
        val join = Robolectric.buildActivity(JoinOrganizationActivity::class.java).setup().get()
        // Searches by invite code; exactly one organisation should match.
        join.findViewById<EditText>(R.id.et_searchCode).setText("482913")
        join.binding.ivSearchCode.performClick()
        waitFor { join.binding.recycleView.childCount == 1 }
        val row = join.binding.recycleView.getChildAt(0)
        assertEquals("Riverside Soccer Club", row.findViewById<TextView>(R.id.tv_name_org).text.toString())
        row.findViewById<View>(R.id.bt_join_org).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val teams = dialog.findViewById<Spinner>(R.id.spinner_teams)
        // The team spinner fills from the server; two entries mean the list has loaded.
        waitFor { (teams.adapter?.count ?: 0) == 2 }
        teams.setSelection(1) // U14 Hawks
        // Choosing rb_3 should store role 3 for the user.
        dialog.findViewById<RadioButton>(R.id.rb_3).isChecked = true // Player
        dialog.findViewById<View>(R.id.bt_join).performClick()
        waitFor { join.isFinishing }
        assertEquals(1, user(7).get("oid").asInt)
        // Joining sets the organisation but leaves approval at 0 until the owner acts.
        assertEquals(0, user(7).get("oid_approval").asInt)
        assertEquals(3, user(7).get("role").asInt)

        // The owner sees the request on the organisation page and approves it.
        signIn(1)
        val profile = openProfile(1)
        waitFor { profile.supportFragmentManager.fragments.isNotEmpty() }
        profile.setIndex(1)
        waitFor { profile.supportFragmentManager.fragments.size > 1 }
        val page = profile.supportFragmentManager.fragments.filterIsInstance<OrganizationFragment>().single()
        // Pending requests load asynchronously, so the wait ends once the new member's name is
        // visible in the list.
        waitFor { page.binding.recyclerViewPending.childCount > 0 && texts(page.binding.recyclerViewPending).contains("Nick Noorg") }
        val pending = page.binding.recyclerViewPending
        val nick = (0 until pending.childCount).map { pending.getChildAt(it) }.first { texts(it).contains("Nick Noorg") }
        nick.findViewById<View>(R.id.approve_req).performClick()
        waitFor { user(7).get("oid_approval").asInt == 1 }
        // Approval sets oid_approval to 1 and places the user in team 2, the team chosen at
        // spinner index 1.
        assertEquals(2, user(7).getAsJsonArray("team_ids")[0].asInt)
        // The approved request then disappears from the pending list.
        waitFor { !texts(pending).contains("Nick Noorg") }
    }

    @Test
    fun teamPageListsTheTeamsPlayers() {
        TestServer.fresh()
        signIn(1)
        val profile = openProfile(1)
        waitFor { profile.supportFragmentManager.fragments.isNotEmpty() }
        // Index 2 is the team page, so the wait is for a third fragment.
        profile.setIndex(2)
        waitFor { profile.supportFragmentManager.fragments.size > 2 }
        val page = profile.supportFragmentManager.fragments.filterIsInstance<TeamFragment>().single()
        waitFor { page.binding.teamName.text.toString() == "U12 Lions" }
        waitFor { texts(page.binding.rvPlayer).contains("Paul Player") }
        assertTrue(texts(page.binding.rvCoach).contains("Carl Coach"))
        // Read right after the player list appears, with no wait of its own.
        assertEquals("Team invite code : 120301", page.binding.inviteCode.text.toString())
    }

    @Test
    fun teamPageWorksAfterRotation() {
        TestServer.fresh()
        signIn(1)
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java).putExtra("dataOrganization", orgData(1))
        val controller = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup()
        waitFor { controller.get().supportFragmentManager.fragments.isNotEmpty() }
        // recreate stands in for a configuration change; the fragment must then point to the new
        // activity, not the destroyed one.
        val profile = controller.recreate().get()
        profile.setIndex(2)
        waitFor { profile.supportFragmentManager.fragments.size > 2 }
        val page = profile.supportFragmentManager.fragments.filterIsInstance<TeamFragment>().single()
        assertTrue(page.profileActivity === profile)
        waitFor { page.binding.teamName.text.toString() == "U12 Lions" }
    }

    private fun openInvite(emails: String): EmailInviteActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EmailInviteActivity::class.java)
            .putExtra("sendMessage", "Join us").putExtra("isFrom", "Team")
            .putExtra("id", "1").putExtra("name", "U12 Lions").putExtra("code", "120301")
        // The extras mark a team invitation and supply the code that the server stores with each
        // row.
        val activity = Robolectric.buildActivity(EmailInviteActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_mailLay).setText(emails)
        activity.findViewById<View>(R.id.bt_send).performClick()
        return activity
    }

    @Test
    fun emailInvitationIsRecorded() {
        TestServer.fresh()
        signIn(1)
        // Addresses are split on newlines, and one invitation row is stored per address, in input
        // order.
        val activity = openInvite("ann@example.com\nbob@example.com")
        waitFor { activity.isFinishing }
        val rows = state.table("invitations")
        assertEquals(listOf("ann@example.com", "bob@example.com"), rows.map { it.get("email").asString })
        assertEquals("team", rows[0].get("kind").asString)
        assertEquals("120301", rows[0].get("invite_code").asString)
    }

    @Test
    fun emptyInvitationShowsItsMessage() {
        TestServer.fresh()
        signIn(1)
        val activity = openInvite("")
        // An empty address field shows its toast and closes the screen at once without storing
        // anything.
        assertEquals("Please enter atleast one Email address.", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertTrue(state.table("invitations").isEmpty())
    }

    @Test
    fun coachSavesScoreAndReportShowsIt() {
        TestServer.fresh()
        signIn(2, "Coach")
        // A Games schedule for team 1 is inserted straight into the server state; insert returns
        // the row with its new id.
        val game = JsonObject()
        game.addProperty("tid", 1)
        game.addProperty("title", "Harbor FC")
        game.addProperty("type", "Games")
        game.addProperty("edate", "2026-12-20")
        game.addProperty("end_time", "05:00:PM")
        val sid = state.insert("schedules", game).get("id").asInt
        val report = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java).putExtra("teamList", hashSetOf("U12 Lions"))).setup().get()
        val list = report.binding.rvReport
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Filters the report by opponent name without submitting the query.
        report.binding.searchView.setQuery("Harbor", false)
        waitFor { texts(report.binding.rvReport).contains("U12 Lions Vs Harbor FC") }
        // The schedule's date is shown as day, short month name and year.
        assertTrue(texts(list).contains("20 Dec 2026"))
        list.getChildAt(0).findViewById<View>(R.id.add_score).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        (dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).let { root ->
            val edits = ArrayList<EditText>()
            fun collect(v: View) { if (v is EditText) edits.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
            collect(root)
            edits[0].setText("3")
            edits[1].setText("1")
        }
        dialog.findViewById<View>(R.id.bt_save).performClick()
        // Saving is asynchronous, so the test waits for the score row and checks the team's score.
        waitFor { state.find("scores", "sid", sid) != null }
        assertEquals("3", state.find("scores", "sid", sid).get("score_self").asString)
        // A 3-1 score for the team appears in the report as a win, "W 3 - 1".
        waitFor { texts(report.binding.rvReport).contains("W 3 - 1") }
    }

    @Test
    fun reportShowsTheScoreListsHttpError() {
        TestServer.fresh()
        signIn(2, "Coach")
        // The system property is global to the test JVM.
        System.setProperty("telteza.server", TestServer.server.url() + "gone/") // the stub answers 404 for paths under it
        try {
            Robolectric.buildActivity(ReportActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java).putExtra("teamList", hashSetOf("U12 Lions"))).setup()
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast())
        } finally {
            // The finally block restores the base address even when an assertion fails, so later
            // tests talk to the working server.
            System.setProperty("telteza.server", TestServer.server.url())
        }
    }
}

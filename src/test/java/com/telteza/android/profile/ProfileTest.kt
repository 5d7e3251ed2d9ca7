/*
 * Drives the profile screens under Robolectric against the stub server. signedIn calls
 * TestServer.fresh(), stores the user id in preferences and fetches that user's organisation.
 * openShowProfile passes the organisation into ProfileActivity and follows the profile row to
 * ShowProfileActivity. The tests then check the shown profile, what the change-password form
 * accepts or rejects, and what an update writes. Results are read from visible views, from
 * preferences, from the login endpoint and from TestServer.server.state().
 */
package com.telteza.android.profile

import com.telteza.android.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telteza.android.R
import com.telteza.android.TestServer
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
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
import org.robolectric.shadows.ShadowToast

/** Profile, password and profile update, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Returns the organisation response for the user, which openShowProfile later puts in the
     * dataOrganization extra. OwnerUId is written only when org_data is non-null, so for a user
     * without an organisation that preference keeps whatever value it already had.
     */
    private fun signedIn(userId: Int): OrganizationResponse {
        TestServer.fresh()
        val context = RuntimeEnvironment.getApplication()
        PreferenceConnector.writeInteger(context, "userId", userId)
        // As HomeActivity does before it opens the profile: the organisation data and its owner.
        val org = AppClient().getClient2().create(ApiInterface::class.java).getOrganizationData("k", "$userId").blockingFirst()
        if (org.org_data != null) PreferenceConnector.writeInteger(context, "OwnerUId", org.org_data.owner_uid)
        return org
    }


    /** ProfileActivity (as from the home tile) -> profile row -> ShowProfileActivity. */
    private fun openShowProfile(org: OrganizationResponse): ShowProfileActivity {
        // setup() takes the activity through create, start and resume, with the organisation under
        // dataOrganization, as the home tile sends it.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java).putExtra("dataOrganization", org)).setup().get()
        // The profile row is looked up repeatedly until it exists, and only then clicked.
        waitFor { profile.findViewById<View>(R.id.lay_pro) != null }
        profile.findViewById<View>(R.id.lay_pro).performClick()
        // Robolectric records the start instead of launching it. The target class is asserted, and
        // ShowProfileActivity is then built from that same intent, so any extras the profile
        // screen set reach the next screen.
        val next = shadowOf(profile).nextStartedActivityForResult
        assertEquals(ShowProfileActivity::class.java.name, next.intent.component!!.className)
        return Robolectric.buildActivity(ShowProfileActivity::class.java, next.intent).setup().get()
    }

    /**
     * Walks the tree depth first from the decor view and is true if any TextView with exactly this
     * text is shown; isShown also needs every ancestor visible, so hidden copies do not match.
     */
    private fun shows(activity: android.app.Activity, text: String): Boolean {
        fun find(v: View): Boolean = (v is TextView && v.isShown && v.text.toString() == text) ||
                (v is android.view.ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        return find(activity.window.decorView)
    }

    @Test
    fun showProfileDisplaysTheSeededUser() {
        val show = openShowProfile(signedIn(1))
        // The name, email and role come from seeded user 1; the wait covers the profile load.
        waitFor { shows(show, "Alice Admin") }
        assertTrue(shows(show, "admin@example.com"))
        assertTrue(shows(show, "Administrator"))
        assertEquals("Riverside Soccer Club", show.findViewById<TextView>(R.id.org_name).text.toString())
        // The owner may update the organisation and view its members.
        assertEquals(View.VISIBLE, show.findViewById<View>(R.id.update_org).visibility)
        assertEquals(View.VISIBLE, show.findViewById<View>(R.id.view_members).visibility)
        // Reading userName through the activity's context checks that showing the profile stored
        // the loaded name in preferences.
        assertEquals("Alice Admin", PreferenceConnector.readString(show, "userName", ""))
    }

    @Test
    fun changedPasswordSignsIn() {
        signedIn(2)
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_current_p).setText("coach123")
        activity.findViewById<EditText>(R.id.et_new_p).setText("kickoff9")
        activity.findViewById<EditText>(R.id.et_confirm_p).setText("kickoff9")
        activity.findViewById<View>(R.id.bt_submit).performClick()
        // The activity finishes on success, so isFinishing marks that the server call has
        // returned.
        waitFor { activity.isFinishing }
        assertEquals("Password changed successfully.", ShadowToast.getTextOfLatestToast())
        val api = AppClient().getClient().create(ApiInterface::class.java)
        // The check goes through the login endpoint rather than the stub's tables: the new
        // password must return success, and the old one must not.
        assertEquals("success", api.getLoginService("coach@example.com", "kickoff9", "").blockingFirst().response)
        assertTrue("success" != api.getLoginService("coach@example.com", "coach123", "").blockingFirst().response)
    }

    @Test
    fun shortOrUnconfirmedNewPasswordShowsItsMessage() {
        signedIn(2)
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_current_p).setText("coach123")
        activity.findViewById<EditText>(R.id.et_new_p).setText("abc")
        activity.findViewById<EditText>(R.id.et_confirm_p).setText("abc")
        activity.findViewById<View>(R.id.bt_submit).performClick()
        // Idling the main looper runs the posted work that shows the toast; there is no wait here,
        // because this path makes no server change.
        shadowOf(Looper.getMainLooper()).idle()
        // A three-letter new password, even with a matching confirmation, gets the
        // please_enter_new_password message.
        assertEquals(activity.getString(R.string.please_enter_new_password), ShadowToast.getTextOfLatestToast())

        // A confirmation that differs only in letter case is a different password.
        activity.findViewById<EditText>(R.id.et_new_p).setText("Lions2030")
        activity.findViewById<EditText>(R.id.et_confirm_p).setText("lions2030")
        activity.findViewById<View>(R.id.bt_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.please_enter_confirm_pssword), ShadowToast.getTextOfLatestToast())
        // Neither rejected attempt changed the stub: user 2's stored password is still coach123.
        assertEquals("coach123", TestServer.server.state().find("users", "id", 2).get("password").asString)
    }

    @Test
    fun updateProfileChangesTheServersName() {
        val show = openShowProfile(signedIn(1))
        waitFor { shows(show, "Alice Admin") }
        show.findViewById<View>(R.id.bt_updateprofile).performClick()
        val next = shadowOf(show).nextStartedActivityForResult
        // The update screen is started for result with request code 200, and ShowProfileActivity
        // stays open, so the result can come back to it.
        assertEquals(200, next.requestCode)
        assertTrue(!show.isFinishing)
        val update = Robolectric.buildActivity(UpdateProfileActivity::class.java, next.intent).setup().get()
        // Idling lets the form fill from the current profile before the name field is read.
        shadowOf(Looper.getMainLooper()).idle()
        val name = update.binding.etUsername
        assertEquals("Alice Admin", name.text.toString())
        name.setText("Alice Smith")
        update.binding.btUpdateProfile.performClick()
        waitFor { update.isFinishing }
        // The rename is checked in the stub's users table, not in the views.
        assertEquals("Alice Smith", TestServer.server.state().find("users", "id", 1).get("name").asString)
    }
}

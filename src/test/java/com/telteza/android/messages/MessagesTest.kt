/*
 * Exercises the compose, inbox, message detail and notifications screens under Robolectric against
 * the stub server. setUp resets the server, sets up a test WorkManager, signs in user 1 and clears
 * the file-level flags the screens leave behind. signIn switches the stored user and rebuilds the
 * Room database, so each user's inbox starts empty; openInboxAndSync starts the messages screen
 * and calls its refresh listener directly. The other helpers choose a recipient by searching for a
 * name, or open the detail of the one seeded message. Tests then check toasts, list rows, local
 * database rows and server tables.
 */
package com.telteza.android.messages

import com.telteza.android.row
import com.telteza.android.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.testing.WorkManagerTestInitHelper
import com.telteza.android.R
import com.telteza.android.TestServer
import com.telteza.android.activity.message.ComposeMessageActivity
import com.telteza.android.activity.message.MessageDetailActivity
import com.telteza.android.activity.message.MessagesActivity
import com.telteza.android.activity.message.isComposeAMessage
import com.telteza.android.activity.message.markasread
import com.telteza.android.activity.message.replayMessage
import com.telteza.android.activity.message.savedFilePath
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.activity.notifications.NotificationsActivity
import com.telteza.android.organizationData
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.utils.PreferenceConnector
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Messages and notifications, against the stub server: Alice Admin (1) and Carl Coach (2) of the seed. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    @Before
    fun setUp() {
        TestServer.fresh()
        // WorkManager must be initialised before any screen asks for it; the test helper sets it
        // up for this application.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        // Every test begins as user 1; tests that need the other user call signIn again.
        signIn(1, "Alice Admin")
        // the screens' file-level flags outlive a test
        replayMessage = false
        isComposeAMessage = false
        markasread = false
        organizationData = null
    }

    @Test
    fun sentMessageReachesRecipientsInboxAfterSync() {
        // Returns a compose screen that already has its recipient chosen.
        val compose = composeToCarl()
        compose.findViewById<EditText>(R.id.subjectEt).setText("Kit day")
        compose.findViewById<EditText>(R.id.messageEt).setText("Bring both shirts on Saturday.")
        compose.findViewById<View>(R.id.composeSubmitBtn).performClick()
        // The screen finishes only after the server accepts the message.
        waitFor { compose.isFinishing }
        assertEquals("Message sent successfully.", ShadowToast.getTextOfLatestToast())

        // Signing in as user 2 also empties the local database, so the subject below can only come
        // from the sync.
        signIn(2, "Carl Coach")
        val inbox = openInboxAndSync()
        val list = inbox.findViewById<RecyclerView>(R.id.messageRecycle)
        // Reads the subject of every row in the adapter, not only those on screen, through the
        // shared row helper.
        val subjects = (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.messageDetailTv).text.toString() }
        // The message argument prints every subject if the assertion fails.
        assertTrue(subjects.toString(), "Kit day" in subjects)
        // single fails if the sync stored the message twice or not at all.
        val stored = AppDatabase.getAppDatabase(inbox).mInboxTableDao().all.single { it.subject == "Kit day" }
        assertEquals("Alice Admin", stored.name)
        assertEquals("unread", stored.status)
    }

    @Test
    fun myOrganizationChosenAfterPickingSomeoneReachesTheWholeOrganization() {
        // As HomeActivity loads it: Alice's organisation, which offers the "My Organization" type.
        organizationData = AppClient().getClient2().create(ApiInterface::class.java)
            .getTeamList(mapOf("type" to "orgAllData", "uid" to "1")).blockingFirst().organizationData
        val compose = composeToCarl()
        val type = compose.findViewById<Spinner>(R.id.sp_type)
        // Selects the one spinner entry whose label is My Organization; single fails if it is
        // missing or listed twice.
        type.setSelection((0 until type.adapter.count).single { type.adapter.getItem(it) == "My Organization" })
        // Idling lets the spinner's selection listener run before the form is filled.
        idle()
        compose.findViewById<EditText>(R.id.subjectEt).setText("Club day")
        compose.findViewById<EditText>(R.id.messageEt).setText("Everyone to the clubhouse at noon.")
        compose.findViewById<View>(R.id.composeSubmitBtn).performClick()
        waitFor { compose.isFinishing }
        val sent = TestServer.server.state().find("messages", "subject", "Club day")
        // The recipient list must cover users 2 and 3, not only the person picked earlier.
        assertTrue(sent.getAsJsonArray("to_uids").map { it.asInt }.containsAll(listOf(2, 3)))
    }

    @Test
    fun blankSubjectShowsItsMessageAndSendsNothing() {
        // A compose screen opened with no recipient chosen.
        val compose = Robolectric.buildActivity(ComposeMessageActivity::class.java).setup().get()
        idle()
        compose.findViewById<EditText>(R.id.messageEt).setText("No subject here")
        compose.findViewById<View>(R.id.composeSubmitBtn).performClick()
        idle()
        assertEquals("The subject field is required.", ShadowToast.getTextOfLatestToast())
        // Only the seeded message remains, so the rejected send added no row.
        assertEquals(1, TestServer.server.state().table("messages").size)
    }

    @Test
    fun noRecipientShowsItsMessage() {
        val compose = Robolectric.buildActivity(ComposeMessageActivity::class.java).setup().get()
        idle()
        compose.findViewById<EditText>(R.id.subjectEt).setText("Hello")
        compose.findViewById<View>(R.id.composeSubmitBtn).performClick()
        idle()
        // With a subject but no recipient, the screen shows the recipient message instead of
        // sending.
        assertEquals(compose.getString(R.string.enter_message_to), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun markingAnUnreadMessageReadCarriesMarkasread() {
        val detail = openSeededMessage()
        assertEquals("Practice moved", detail.findViewById<TextView>(R.id.subjectTv).text.toString())
        detail.findViewById<View>(R.id.mark_as_readBtn).performClick()
        waitFor { detail.isFinishing }
        // The local inbox row is marked read, and the server records user 1 as its only reader.
        assertEquals("read", AppDatabase.getAppDatabase(detail).mInboxTableDao().getByMid(1).single().status)
        val onServer = TestServer.server.state().find("messages", "id", 1)
        assertEquals(1, onServer.getAsJsonArray("read_uids").single().asInt)
    }

    @Test
    fun replyPrefillsSubjectAndRecipient() {
        val detail = openSeededMessage()
        detail.findViewById<View>(R.id.replyBtn).performClick()
        // The reply is checked through the intent the detail screen started, which is then used to
        // build the compose screen.
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(ComposeMessageActivity::class.java.name, intent.component!!.className)
        val compose = Robolectric.buildActivity(ComposeMessageActivity::class.java, intent).setup().get()
        val subject = compose.findViewById<EditText>(R.id.subjectEt)
        // The subject is filled after the screen starts, so the test waits for it instead of
        // reading it at once.
        waitFor { subject.text.isNotEmpty() }
        assertEquals("Re: Practice moved", subject.text.toString())
        assertEquals("Carl Coach", compose.findViewById<TextView>(R.id.replayToTv).text.toString())
    }

    @Test
    fun attachmentDownloadsAndOpensThroughFileProvider() {
        // Carl sends Alice a file, as his compose screen does.
        val parts = hashMapOf("user_id" to "2", "subject" to "Roster", "description" to "See file", "users_id" to "1")
            .mapValues { RequestBody.create(MediaType.parse("text/plain"), it.value) }
        // The file part goes under message_file with its own name and text body, which is later
        // read back from disk.
        val file = MultipartBody.Part.createFormData("message_file", "roster.txt", RequestBody.create(MediaType.parse("text/plain"), "Lions roster"))
        AppClient().getClient().create(ApiInterface::class.java).composeMessage(HashMap(parts), file).blockingFirst()

        // Still signed in as user 1 from setUp, so the inbox is the recipient's.
        val inbox = openInboxAndSync()
        val list = inbox.findViewById<RecyclerView>(R.id.messageRecycle)
        (0 until list.adapter!!.itemCount).map { row(list, it) }
            .first { it.findViewById<TextView>(R.id.messageDetailTv).text.toString() == "Roster" }.performClick()
        // The detail screen is started from the intent that tapping the row produced.
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, shadowOf(inbox).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.fileDownConstraintLayout).visibility)
        detail.findViewById<View>(R.id.fileDownBtn).performClick()
        var opened: Intent? = null
        // (the storage permission request is started first)
        waitFor { shadowOf(detail).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.let { opened = it }; opened != null }
        assertEquals("text/plain", opened!!.type)
        // The file is handed to the viewer through the app's FileProvider authority, not as a
        // plain file path.
        assertEquals("com.telteza.android.provider", opened!!.data!!.authority)
        assertEquals(100, detail.findViewById<ProgressBar>(R.id.progressBar).progress)
        // savedFilePath is a file-level variable the detail screen sets when it saves the
        // download.
        assertEquals("Lions roster", File(savedFilePath).readText())
    }

    @Test
    fun markingTwoNotificationsReadClearsThemOnServer() {
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.notiRecycle)
        // The seed gives three notifications; waiting for that count means the list has loaded.
        waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        // newest first: notifications 2 and 1 are the unread ones
        for (pos in 1..2) row(list, pos).findViewById<CheckBox>(R.id.markReadCheck).performClick()
        // Sends the read request for the ticked rows.
        activity.findViewById<View>(R.id.laymarkasread).performClick()
        val state = TestServer.server.state()
        // Polls the live server state until no notification has read_status 0.
        waitFor { state.where("notifications") { it.get("read_status").asInt == 0 }.isEmpty() }
        assertTrue(state.table("notifications").all { it.get("read_status").asInt == 1 })
    }

    /** A new compose screen with Carl Coach searched for and picked as the recipient. */
    private fun composeToCarl(): ComposeMessageActivity {
        val compose = Robolectric.buildActivity(ComposeMessageActivity::class.java).setup().get()
        idle()
        // Searches by name; the first result is taken as the recipient.
        compose.findViewById<EditText>(R.id.et_searchName).setText("Carl")
        compose.findViewById<View>(R.id.iv_search_user).performClick()
        val choices = compose.findViewById<RecyclerView>(R.id.rv_names_coices)
        // Results arrive from the server, so the wait ends once the list has any rows.
        waitFor { (choices.adapter?.itemCount ?: 0) > 0 }
        row(choices, 0).performClick()
        return compose
    }

    /**
     * Writes the user id and display name to preferences, then rebuilds the Room database.
     */
    private fun signIn(uid: Int, name: String) {
        val context = RuntimeEnvironment.getApplication()
        PreferenceConnector.writeInteger(context, "userId", uid)
        PreferenceConnector.writeString(context, "userName", name)
        // The instance is closed before its file is deleted, then created again, so the next user
        // starts with empty tables.
        AppDatabase.destroyInstance()
        context.deleteDatabase("com.socrproapp")
        AppDatabase.getAppDatabase(context)
    }

    /** The messages screen after a pull-to-refresh sync. */
    private fun openInboxAndSync(): MessagesActivity {
        val activity = Robolectric.buildActivity(MessagesActivity::class.java).setup().get()
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The refresh listener sits in a private field of SwipeRefreshLayout, so it is read
        // through reflection and called as a pull gesture would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Set to refreshing before the call, so the wait below ends only when the screen turns the
        // indicator off after syncing.
        swipe.isRefreshing = true
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { !swipe.isRefreshing }
        return activity
    }

    /** Alice's inbox after a sync, and the detail of the seeded unread message from Carl (m_id 1). */
    private fun openSeededMessage(): MessageDetailActivity {
        val inbox = openInboxAndSync()
        val list = inbox.findViewById<RecyclerView>(R.id.messageRecycle)
        // After a sync the inbox must hold exactly the one seeded message, so row 0 is that
        // message.
        assertEquals(1, list.adapter!!.itemCount)
        row(list, 0).performClick()
        val intent = shadowOf(inbox).nextStartedActivity
        return Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Runs every task posted to the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

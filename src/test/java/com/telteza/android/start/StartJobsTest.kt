/*
 * Runs the app's start paths under Robolectric against the stub. These are sign-in and sign-up
 * through their forms, HomeActivity filling Room and its badges, SyncWorker and SyncApi sending
 * queued attendance, a push notification leading to the notifications screen, and logout. Every
 * test calls freshApp, and signIn from ScheduleTestSupport where a session is needed. Results are
 * read from TestServer.server.state(), from Room through AppDatabase, from preferences, and from
 * the next activity Robolectric recorded. type, signInPage and shownAlert wrap typing into a
 * field, building the login page, and reading the alert currently on screen.
 */
package com.telteza.android.start

import com.telteza.android.waitFor
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.telteza.android.HomeActivity
import com.telteza.android.R
import com.telteza.android.SyncApi
import com.telteza.android.TestServer
import com.telteza.android.activity.login.LoginActivity
import com.telteza.android.activity.notifications.NotificationsActivity
import com.telteza.android.activity.signup.SignupActivity
import com.telteza.android.firebase.MyFirebaseMessagingService
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.MyAttendenceTable
import com.telteza.android.schedules.ScheduleTestSupport.context
import com.telteza.android.schedules.ScheduleTestSupport.freshApp
import com.telteza.android.schedules.ScheduleTestSupport.signIn
import com.telteza.android.utils.PreferenceConnector
import com.telteza.stub.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch

/** The start jobs: sign in, sign up, home, sync, push and logout, from the launcher against the stub. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * Requests focus before setting the text, as a tap would, so focus handling on the field runs
     * too.
     */
    private fun type(a: Activity, id: Int, text: String) {
        val field = a.findViewById<EditText>(id)
        field.requestFocus()
        field.setText(text)
    }

    private fun signInPage(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor("the sign-in page after check_version") { login.findViewById<TextView>(R.id.btnLogin) != null }
        return login
    }

    /**
     * Gives the latest dialog's message only while that dialog is showing, else null, so an alert
     * already dismissed never matches.
     */
    private fun shownAlert(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun signInWithAWrongAndThenTheRightPassword() {
        freshApp()
        val login = signInPage()
        type(login, R.id.etEmail, "coach@example.com")
        type(login, R.id.etPassword, "wrong-pass")
        login.findViewById<TextView>(R.id.btnLogin).performClick()
        // The wrong password brings the stub's message up in an alert, and isLogin stays false.
        waitFor("the server's message") { shownAlert() == "Invalid email or password." }
        assertFalse(PreferenceConnector.readBoolean(context, "isLogin", false))

        type(login, R.id.etPassword, "coach123")
        login.findViewById<TextView>(R.id.btnLogin).performClick()
        // peek leaves the recorded start in place; the wait ends once HomeActivity is the next
        // started activity.
        waitFor("home") { shadowOf(login).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
        assertTrue(PreferenceConnector.readBoolean(context, "isLogin", false))
        assertEquals(2, PreferenceConnector.readInteger(context, "userId", 0))
        assertEquals("Coach", PreferenceConnector.readString(context, "role", ""))
    }

    @Test
    fun signInChecksTheEmailFirst() {
        freshApp()
        val login = signInPage()
        type(login, R.id.etEmail, "coach@example")
        login.findViewById<TextView>(R.id.btnLogin).performClick()
        // coach@example has no dot after the @. It is rejected on the device with
        // error_email_valid, and the toast is checked at once, with no wait.
        assertEquals(login.getString(R.string.error_email_valid), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signUpThenSignIn() {
        freshApp()
        val login = signInPage()
        login.findViewById<TextView>(R.id.btnRegister).performClick()
        val signup = Robolectric.buildActivity(SignupActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        type(signup, R.id.etFname, "Nora")
        type(signup, R.id.etLname, "New")
        type(signup, R.id.etEmail, "nora@example.com")
        type(signup, R.id.etPassword, "nora12")
        // The confirmation nora1 differs from nora12, so the first submit fails with
        // error_cpassword_valid.
        type(signup, R.id.etCpassword, "nora1")
        signup.findViewById<TextView>(R.id.tvDob).requestFocus()
        signup.findViewById<Spinner>(R.id.spinnerUserType).setSelection(3)
        signup.findViewById<Spinner>(R.id.spinnerGender).setSelection(1)
        // The condition is already true. It is passed to waitFor only for the main-looper work
        // that runs inside it, so the spinner selections are handled before the submit.
        waitFor("the role is taken") { true }
        signup.findViewById<TextView>(R.id.btnRegister).performClick()
        assertEquals(signup.getString(R.string.error_cpassword_valid), ShadowToast.getTextOfLatestToast())

        type(signup, R.id.etCpassword, "nora12")
        signup.findViewById<TextView>(R.id.tvDob).requestFocus()
        signup.findViewById<TextView>(R.id.btnRegister).performClick()
        waitFor("home") { shadowOf(signup).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
        // This path sets IsFromRegistration to true, unlike the false that signIn writes.
        assertTrue(PreferenceConnector.readBoolean(context, "IsFromRegistration", false))
        val user = TestServer.server.state().find("users", "email", "nora@example.com")
        // The stored name joins first and last name with a space: Nora and New give Nora New.
        assertEquals("Nora New", State.str(user, "name"))
        // No date was picked, so none is sent.
        assertEquals("", State.str(user, "dob"))

        // The new account must then sign in with nora12 through the login endpoint.
        val api = AppClient().getClient().create(ApiInterface::class.java)
        assertEquals("success", api.getLoginService("nora@example.com", "nora12", "").blockingFirst().response)
    }

    @Test
    fun homeStoresTheSeededSchedulesInRoom() {
        freshApp()
        signIn(2, "Coach", "Carl Coach")
        // Alice's message went to Carl too, and he has not read it.
        val message = TestServer.server.state().find("messages", "id", 1)
        // The stub's message object is edited in place before HomeActivity is built, so the home
        // screen's first load already sees Carl as a recipient.
        message.getAsJsonArray("to_uids").add(2)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val db = AppDatabase.getAppDatabase(context)
        val seeded = TestServer.server.state().table("schedules").map { State.str(it, "title") }
        waitFor("the schedules in Room") { db.scheduleTableDao().all.isNotEmpty() }
        // Every title in Room must be one of the stub's schedule titles; Room may hold a subset of
        // them.
        assertTrue(seeded.containsAll(db.scheduleTableDao().all.map { it.title }))
        assertEquals("Carl Coach", home.findViewById<TextView>(R.id.tvName).text.toString())
        // Carl's own videos: one original, one highlight.
        waitFor("the video badges") {
            home.findViewById<TextView>(R.id.tvMyOriginalVideosCount).isShown &&
                home.findViewById<TextView>(R.id.tvMyHighlightVideosCount).text.toString() == "1" &&
                home.findViewById<TextView>(R.id.message_count).text.toString() == "1"
        }
        home.findViewById<android.view.View>(R.id.notoficationIm).performClick()
        assertEquals(NotificationsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Back from another screen, where he read the message: the network's return still reaches
        // home's receiver, and the message badge is gone.
        message.getAsJsonArray("read_uids").add(2)
        // Takes the same activity through pause, stop, restart, start and resume. It then requires
        // a registered receiver for CONNECTIVITY_ACTION, which the badge refresh below relies on.
        controller.pause().stop().restart().start().resume()
        assertTrue(shadowOf(home.application).getReceiversForIntent(Intent(ConnectivityManager.CONNECTIVITY_ACTION)).isNotEmpty())
        waitFor("the message badge gone") { !home.findViewById<TextView>(R.id.message_count).isShown }
    }

    @Test
    fun syncSendsQueuedAttendanceAndBringsTheServersSchedules() {
        freshApp()
        signIn(3, "Player", "Paul Player")
        val state = TestServer.server.state()
        // The sid comes from user 3's first seeded attendance row rather than a fixed number.
        val sid = state.where("attendance") { State.num(it, "uid") == 3 }.first().get("sid").asInt
        val db = AppDatabase.getAppDatabase(context)
        // Queues the answer no with note ill in Room, for a sync to send.
        db.mMyAttendenceTable().insertAll(MyAttendenceTable(sid, "no", "ill"))

        // The worker runs on the single-thread executor that freshApp gave WorkManager, off the
        // test thread.
        val work = androidx.work.OneTimeWorkRequest.Builder(com.telteza.android.SyncWorker::class.java).build()
        WorkManager.getInstance(context).enqueue(work)
        waitFor("the sync") { WorkManager.getInstance(context).getWorkInfoById(work.id).get()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(work.id).get()!!.state)
        val row = state.where("attendance") { State.num(it, "uid") == 3 && State.num(it, "sid") == sid }.first()
        assertEquals("no", State.str(row, "atten"))
        // After success the Room queue is empty, and the schedule for that sid is stored locally.
        assertTrue(db.mMyAttendenceTable().all.isEmpty())
        assertTrue(db.scheduleTableDao().all.any { it.id == sid })
    }

    @Test
    fun anAnswerChangedWhileTheSyncIsInFlightStaysQueued() {
        freshApp()
        signIn(3, "Player", "Paul Player")
        val row = TestServer.server.state().where("attendance") { State.num(it, "uid") == 3 }.first()
        val sid = row.get("sid").asInt
        val db = AppDatabase.getAppDatabase(context)
        db.mMyAttendenceTable().insertAll(MyAttendenceTable(sid, "no", "ill"))
        val latch = CountDownLatch(1)
        // The wait below treats a latch count of zero as getAllData having completed.
        SyncApi(context).getAllData(latch)
        // The server has the answer; its reply waits for the main looper, which runs only in waitFor.
        val deadline = System.currentTimeMillis() + 15000
        // Polls every 20 ms, for up to 15 s, until the stub's row holds note ill, which shows the
        // queued answer was received. Each read is taken under the stub server's lock.
        while (synchronized(TestServer.server) { State.str(row, "notcomingnote") } != "ill" && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The answer changes while the reply is still pending. After the sync, the queue must hold
        // only this newer answer rather than being emptied.
        db.mMyAttendenceTable().update(MyAttendenceTable(sid, "yes", "better"))
        waitFor("the sync") { latch.count == 0L }
        assertEquals(listOf(MyAttendenceTable(sid, "yes", "better")), db.mMyAttendenceTable().all)
    }

    @Test
    fun aPushMessageOpensTheScreenItNames() {
        freshApp()
        signIn(2, "Coach", "Carl Coach")
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A data-only message with a title and body; single() below fails unless exactly one
        // notification is posted.
        service.onMessageReceived(RemoteMessage.Builder("to@x").setData(mapOf("title" to "New notification", "body" to "Kit colour changed")).build())
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(nm).allNotifications.single()
        // The notification's content intent targets HomeActivity. Building HomeActivity from it
        // must immediately start NotificationsActivity.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()
        assertEquals(NotificationsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutClearsTheSessionAndReturnsToSignIn() {
        freshApp()
        signIn(2, "Coach", "Carl Coach")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val db = AppDatabase.getAppDatabase(context)
        waitFor("the schedules in Room") { db.scheduleTableDao().all.isNotEmpty() }
        home.findViewById<android.view.View>(R.id.logoutLayout).performClick()
        // The yes button in the confirmation dialog completes the logout.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes).performClick()
        assertFalse(PreferenceConnector.readBoolean(context, "isLogin", true))
        assertEquals(0, PreferenceConnector.readInteger(context, "userId", -1))
        // Logout leaves isLogin false and userId at 0, and empties the Room schedule table that
        // the home screen had filled.
        assertTrue(db.scheduleTableDao().all.isEmpty())
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}

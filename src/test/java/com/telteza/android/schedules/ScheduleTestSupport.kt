package com.telteza.android.schedules

import com.telteza.android.waitFor
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.R
import com.telteza.android.TestServer
import com.telteza.android.activity.schedule_details.ScheduleDetailsActivity
import com.telteza.android.fragment.filerForTeambyType
import com.telteza.android.fragment.isUp
import com.telteza.android.home.MainActivity
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.utils.PreferenceConnector
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

/** Shared steps of the schedule tests: a fresh stub and app, a signed-in user, waiting, finding views. */
object ScheduleTestSupport {
    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Fresh stub state, an empty Room database, WorkManager running workers on a thread of its own. */
    fun freshApp() {
        TestServer.fresh()
        // Top-level state lives as long as the process; every test is a fresh start of the app.
        filerForTeambyType = ""
        isUp = false
        AppDatabase.destroyInstance()
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setMinimumLoggingLevel(Log.ERROR).setExecutor(Executors.newSingleThreadExecutor()).build()
        )
    }

    /** The preferences LoginViewModel.saveData writes for a seeded user (organisation 1, approved). */
    fun signIn(userId: Int, role: String, name: String) {
        PreferenceConnector.writeInteger(context, "userId", userId)
        PreferenceConnector.writeInteger(context, "organizationID", 1)
        PreferenceConnector.writeInteger(context, "organizationApproval", 1)
        PreferenceConnector.writeBoolean(context, "IsFromRegistration", false)
        PreferenceConnector.writeBoolean(context, "isLogin", true)
        PreferenceConnector.writeString(context, "userName", name)
        PreferenceConnector.writeString(context, "role", role)
    }

    /** home.MainActivity as HomeActivity opens it for the schedule list. */
    fun openScheduleList(): MainActivity {
        val intent = Intent(context, MainActivity::class.java).putExtra("sendClickedValue", "scheduleLayout")
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }


    /** Taps the list row showing the title and starts the screen the row asks for, as Android would. */
    fun openDetails(list: MainActivity, title: String): ScheduleDetailsActivity {
        val fragment = list.supportFragmentManager.findFragmentById(R.id.container)!!
        var row: View? = null
        waitFor("row $title") {
            val rv = find(fragment.requireView(), RecyclerView::class.java)
            row = rv?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.firstOrNull { shownText(it, title) != null } }
            row != null
        }
        row!!.performClick()
        val intent = shadowOf(list).nextStartedActivity
        return Robolectric.buildActivity(ScheduleDetailsActivity::class.java, intent).setup().get()
    }

    fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(root) && test(type.cast(root)!!)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, test)?.let { return it }
        return null
    }

    fun shownText(root: View, text: String): TextView? = find(root, TextView::class.java) { it.isShown && it.text.toString() == text }

    /** The seeded attendance row of one person for one schedule, as the stub holds it. */
    fun serverAttendance(sid: Int, uid: Int) =
        TestServer.server.state().where("attendance") { it.get("sid").asInt == sid && it.get("uid").asInt == uid }.first()
}

package com.telteza.android.tour

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telteza.android.HomeActivity
import com.telteza.android.R
import com.telteza.android.activity.login.LoginActivity
import com.telteza.android.activity.schedule_details.ScheduleDetailsActivity
import com.telteza.android.fragment.ScheduleListfragment
import com.telteza.android.home.MainActivity
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.schedules.ScheduleTestSupport
import com.telteza.android.schedules.ScheduleTestSupport.find
import com.telteza.android.schedules.ScheduleTestSupport.waitUntil
import com.telteza.android.utils.PreferenceConnector
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class TourTmp {
    private val ctx get() = ScheduleTestSupport.context
    private val results = mutableListOf<String>()
    private val stray = Collections.synchronizedList(mutableListOf<Throwable>())

    private fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20)
        }
    }

    private fun trace(t: Throwable): String {
        var c: Throwable? = t; val sb = StringBuilder()
        while (c != null) {
            sb.append("\n      ").append(c.toString().take(300))
            c.stackTrace.filter { it.className.startsWith("com.telteza") }.take(4).forEach { sb.append("\n        at ").append(it) }
            if (c.stackTrace.none { it.className.startsWith("com.telteza") }) c.stackTrace.take(3).forEach { sb.append("\n        at ").append(it) }
            c = if (c.cause === c) null else c.cause
        }
        return sb.toString()
    }

    private fun <T> step(name: String, block: () -> T): T? {
        var out: T? = null
        val r = try { out = block(); "OK     $name" } catch (t: Throwable) { "FAIL   $name${trace(t)}" }
        val s = synchronized(stray) { stray.toList().also { stray.clear() } }
        results += r + s.joinToString("") { "\n      [other thread]" + trace(it) }
        println("TOUR " + results.last())
        return out
    }

    /** Follows the intent the activity started last, as Android would. */
    private fun <A : Activity> follow(from: Activity, expected: Class<A>): ActivityController<A> {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from ${from.javaClass.simpleName}")
        if (intent.component?.className != expected.name) throw AssertionError("started ${intent.component?.className} instead of ${expected.simpleName}")
        val c = Robolectric.buildActivity(expected, intent).setup()
        settle()
        return c
    }

    private fun close(c: ActivityController<*>?) { c?.pause()?.stop()?.destroy(); settle(200) }

    private fun login(email: String, pw: String): ActivityController<HomeActivity> {
        ScheduleTestSupport.freshApp()
        PreferenceConnector.writeBoolean(ctx, "isLogin", false)
        PreferenceConnector.writeBoolean(ctx, "mGetAllDataAPi", false)
        PreferenceConnector.writeInteger(ctx, "lastScheduleId", 0)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stray += e }
        RxJavaPlugins.setErrorHandler { e -> stray += e }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitUntil("login page") { login.findViewById<View>(R.id.etEmail) != null }
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(pw)
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil("home started") { shadowOf(login).peekNextStartedActivity() != null }
        val home = follow(login, HomeActivity::class.java)
        waitUntil("full load") { PreferenceConnector.readBoolean(ctx, "mGetAllDataAPi", false) }
        waitUntil("organisation") { home.get().organizationDataa != null }
        settle()
        return home
    }

    private fun tile(home: HomeActivity, id: Int) { home.findViewById<View>(id).performClick(); settle(300) }

    private fun list(root: View): RecyclerView? = find(root, RecyclerView::class.java) { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }

    @Test
    fun tourAsCoach() {
        val homeC = step("login coach -> HomeActivity") { login("coach@example.com", "coach123") } ?: return report()
        val home = homeC.get()
        step("rooms after load: schedules=${AppDatabase.getAppDatabase(ctx).scheduleTableDao().all.size} sent=${AppDatabase.getAppDatabase(ctx).mSentMessageTableDao().all.size}") {}

        // schedules
        var listC: ActivityController<MainActivity>? = null
        step("tile schedules -> MainActivity(ScheduleListfragment)") {
            tile(home, R.id.scheduleLayout)
            listC = follow(home, MainActivity::class.java)
            val f = listC!!.get().supportFragmentManager.findFragmentById(R.id.container)
            if (f !is ScheduleListfragment) throw AssertionError("fragment $f")
            waitUntil("rows") { list(f.requireView()) != null }
        }
        val mainList = listC?.get()
        var details: ScheduleDetailsActivity? = null
        if (mainList != null) {
            details = step("schedule list row 'Lions vs Tigers' -> ScheduleDetailsActivity") {
                ScheduleTestSupport.openDetails(mainList, "Lions vs Tigers").also { settle() }
            }
        }
        if (details != null) {
            val d = details
            step("details menu -> addItinerary -> EditItineraryActivity(add)") {
                waitUntil("menu") { d.findViewById<View>(R.id.optionBtn2).isShown }
                d.findViewById<View>(R.id.optionBtn2).performClick()
                val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
                if (!popup.menu.findItem(R.id.addItinerary).isVisible) throw AssertionError("addItinerary hidden")
                shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.addItinerary))
                close(follow(d, com.telteza.android.activity.addItinerary.EditItineraryActivity::class.java))
            }
            step("details itinerary row (Add Itinerary) -> AddItineraryActivity") {
                d.findViewById<View>(R.id.rlItinerary).performClick()
                close(follow(d, com.telteza.android.activity.addItinerary.AddItineraryActivity::class.java))
            }
            step("details menu -> updateMenu -> CreateScheduleActivity(update)") {
                d.findViewById<View>(R.id.optionBtn2).performClick()
                val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
                shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.updateMenu))
                close(follow(d, com.telteza.android.activity.create_schedule.CreateScheduleActivity::class.java))
            }
            step("details attendance -> GameAttendenceActivity") {
                d.findViewById<View>(R.id.rlAttendence).performClick()
                close(follow(d, com.telteza.android.activity.game_attendance.GameAttendenceActivity::class.java))
            }
        }
        // an itinerary saved for schedule 2 (as the add screen would), then pull to refresh, then view/update
        if (mainList != null) {
            step("save itinerary (api) + pull-to-refresh list") {
                AppClient().client.create(ApiInterface::class.java).saveItineraryApi(
                    mapOf("type" to "submitItinerary", "sid" to "2", "uid" to "2", "date" to "2030-06-15",
                        "itineraryitems" to "1###Wake Up###time", "timeH1" to "06", "timeM1" to "30", "timeAP1" to "AM", "cksaveTemplate" to "off")).blockingFirst()
                val f = mainList.supportFragmentManager.findFragmentById(R.id.container) as ScheduleListfragment
                f.getAllData(mainList, false)
                waitUntil("itinerary flag in Room") { AppDatabase.getAppDatabase(ctx).scheduleTableDao().all.any { it.id == 2 && it.itinerary == 1 } }
                close(listC)
            }
            step("tile schedules again") {
                tile(home, R.id.scheduleLayout)
                listC = follow(home, MainActivity::class.java)
            }
            val mainList = listC!!.get()
            val d2 = step("list row again -> details with itinerary") {
                ScheduleTestSupport.openDetails(mainList, "Lions vs Tigers").also { settle() }
            }
            if (d2 != null) {
                val via = step("details menu -> viewItinerary -> ViewItineraryActivity") {
                    waitUntil("menu") { d2.findViewById<View>(R.id.optionBtn2).isShown }
                    d2.findViewById<View>(R.id.optionBtn2).performClick()
                    val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
                    if (!popup.menu.findItem(R.id.viewItinerary).isVisible) throw AssertionError("viewItinerary hidden")
                    shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.viewItinerary))
                    follow(d2, com.telteza.android.activity.schedule_view_itinerary.ViewItineraryActivity::class.java)
                }
                if (via != null) step("view itinerary -> btn_update -> EditItineraryActivity(update)") {
                    via.get().findViewById<View>(R.id.btn_update).performClick()
                    close(follow(via.get(), com.telteza.android.activity.addItinerary.EditItineraryActivity::class.java))
                    close(via)
                }
                step("details itinerary row (View Itinerary) -> ViewItineraryActivity") {
                    d2.findViewById<View>(R.id.rlItinerary).performClick()
                    close(follow(d2, com.telteza.android.activity.schedule_view_itinerary.ViewItineraryActivity::class.java))
                }
            }
            step("schedule list plus -> type dialog -> practice -> CreateScheduleActivity") {
                val f = mainList.supportFragmentManager.findFragmentById(R.id.container)!!
                f.requireView().findViewById<View>(R.id.pluseTv).performClick()
                waitUntil("type dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.doneBtn1) != null }
                val dlg = ShadowDialog.getLatestDialog()
                dlg.findViewById<RadioButton>(R.id.practiceradio).performClick()
                dlg.findViewById<View>(R.id.doneBtn1).performClick()
                close(follow(mainList, com.telteza.android.activity.create_schedule.CreateScheduleActivity::class.java))
            }
            step("schedule list option -> ReportActivity") {
                val f = mainList.supportFragmentManager.findFragmentById(R.id.container)!!
                f.requireView().findViewById<View>(R.id.optionTvLay).performClick()
                close(follow(mainList, com.telteza.android.report.ReportActivity::class.java))
            }
            step("schedule list messages -> MessagesActivity") {
                val f = mainList.supportFragmentManager.findFragmentById(R.id.container)!!
                f.requireView().findViewById<View>(R.id.messageTvLay).performClick()
                close(follow(mainList, com.telteza.android.activity.message.MessagesActivity::class.java))
            }
            step("close schedule list") { close(listC) }
        }

        commonTiles(home, sentTab = true)
        report()
    }

    @Test
    fun tourAsAdmin() {
        val homeC = step("login admin -> HomeActivity") { login("admin@example.com", "admin123") } ?: return report()
        val home = homeC.get()
        step("rooms after load: schedules=${AppDatabase.getAppDatabase(ctx).scheduleTableDao().all.size} inbox=${AppDatabase.getAppDatabase(ctx).mInboxTableDao().all.size}") {}
        commonTiles(home, sentTab = false)
        report()
    }

    private fun commonTiles(home: HomeActivity, sentTab: Boolean) {
        // messages
        val msgs = step("tile messages -> MessagesActivity") {
            tile(home, R.id.messagesLayout); follow(home, com.telteza.android.activity.message.MessagesActivity::class.java)
        }
        if (msgs != null) {
            val m = msgs.get()
            step("messages compose -> ComposeMessageActivity") {
                m.findViewById<View>(R.id.composeLay).performClick()
                close(follow(m, com.telteza.android.activity.message.ComposeMessageActivity::class.java))
            }
            step("messages ${if (sentTab) "sent" else "inbox"} row -> MessageDetailActivity") {
                if (sentTab) { m.findViewById<View>(R.id.sentlay).performClick(); settle(300) }
                var rv: RecyclerView? = null
                waitUntil("message rows") { rv = list(m.window.decorView); rv != null }
                val row = rv!!.getChildAt(0)
                row.findViewById<View>(R.id.detailLat).performClick()
                close(follow(m, com.telteza.android.activity.message.MessageDetailActivity::class.java))
            }
            close(msgs)
        }
        step("tile notifications -> NotificationsActivity") {
            tile(home, R.id.lay_message)
            val c = follow(home, com.telteza.android.activity.notifications.NotificationsActivity::class.java)
            val rows = find(c.get().window.decorView, RecyclerView::class.java)?.adapter?.itemCount
            println("TOUR   notification rows: $rows")
            close(c)
        }
        // profile
        val prof = step("tile profile -> ProfileActivity") {
            tile(home, R.id.lay_profile); follow(home, com.telteza.android.profile.ProfileActivity::class.java)
        }
        if (prof != null) {
            val p = prof.get()
            val pager = p.findViewById<ViewPager>(R.id.viewpager)
            step("profile pages: ${(0 until (pager.adapter?.count ?: 0)).map { pager.adapter!!.getPageTitle(it) }}") {
                if (pager.adapter == null) throw AssertionError("no pages (dataOrganization extra missing?)")
            }
            val root = { p.supportFragmentManager.fragments.first { it is com.telteza.android.profile.fragments.ProfileFragment }.requireView() }
            step("profile -> show profile -> ShowProfileActivity") {
                root().findViewById<View>(R.id.lay_pro).performClick()
                close(follow(p, com.telteza.android.profile.ShowProfileActivity::class.java))
            }
            step("profile -> change password -> ChangePasswordActivity") {
                root().findViewById<View>(R.id.tv_change_pass).performClick()
                close(follow(p, com.telteza.android.profile.ChangePasswordActivity::class.java))
            }
            step("profile -> notification settings -> NotificationSettingsActivity") {
                root().findViewById<View>(R.id.tv_notification).performClick()
                close(follow(p, com.telteza.android.profile.NotificationSettingsActivity::class.java))
            }
            for (i in 1 until (pager.adapter?.count ?: 0)) {
                step("profile tab ${pager.adapter!!.getPageTitle(i)}") {
                    pager.currentItem = i; settle()
                    val frag = pager.adapter!!.instantiateItem(pager, i) as androidx.fragment.app.Fragment
                    if (frag.view == null) throw AssertionError("no view")
                }
            }
            close(prof)
        }
        step("tile upload -> UploadVideoActivity") {
            tile(home, R.id.lay_uploadV); close(follow(home, com.telteza.android.uploadvideo.UploadVideoActivity::class.java))
        }
        step("tile record -> CameraActivity") {
            tile(home, R.id.lay_recordV); close(follow(home, com.telteza.android.videoview.demo.CameraActivity::class.java))
        }
        for ((id, name) in listOf(R.id.myOriginalVideosLayout to "myOriginal", R.id.myCoachingVideosLayout to "myCoaching",
            R.id.myHighlightVideosLayout to "myHighlight", R.id.sharedOriginalVideosLayout to "sharedOriginal",
            R.id.sharedCoachingVideosLayout to "sharedCoaching", R.id.sharedHighlightVideosLayout to "sharedHighlight")) {
            val c = step("tile $name -> MainActivity(OriginalMedia)") {
                tile(home, id)
                val c = follow(home, MainActivity::class.java)
                val f = c.get().supportFragmentManager.findFragmentById(R.id.container)
                if (f !is com.telteza.android.fragment.originalmedia.OriginalMedia) throw AssertionError("fragment $f")
                c
            }
            if (c != null) {
                val rv = list(c.get().window.decorView)
                step("  $name rows=${rv?.adapter?.itemCount ?: 0}${if (rv != null) " -> tap first -> VideoPlayActivity" else ""}") {
                    if (rv != null) {
                        val row = rv.getChildAt(0)
                        (row.findViewById<View>(R.id.ll) ?: row.findViewById(R.id.imgPlay)).performClick()
                        close(follow(c.get(), com.telteza.android.activity.videoplay.VideoPlayActivity::class.java))
                    }
                }
                close(c)
            }
        }
        step("tile logout -> dialog yes -> LoginActivity") {
            tile(home, R.id.logoutLayout)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
            settle(300)
            close(follow(home, LoginActivity::class.java))
            if (PreferenceConnector.readBoolean(ctx, "isLogin", true)) throw AssertionError("still logged in")
        }
    }

    private fun report() {
        println("==== TOUR REPORT ====\n" + results.joinToString("\n") + "\n==== END ====")
    }
}

package com.telteza.android.viewitinerary

import android.widget.LinearLayout
import android.widget.TextView
import com.telteza.android.R
import com.telteza.android.activity.schedule_view_itinerary.ViewItineraryActivity
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.schedules.ScheduleTestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class TmpE2e {
    @Test
    fun e2e() {
        ScheduleTestSupport.freshApp()
        ScheduleTestSupport.signIn(2, "Coach", "Carl Coach")
        val saved = AppClient().client.create(ApiInterface::class.java).saveItineraryApi(
            mapOf("type" to "submitItinerary", "sid" to "2", "uid" to "2", "date" to "2030-06-15",
                "itineraryitems" to "1###Wake Up###time,20###Breakfast###meal", "timeH1" to "06", "timeM1" to "30", "timeAP1" to "AM",
                "mealH20" to "07", "mealM20" to "00", "mealAP20" to "AM", "mmenu20" to "Eggs")).blockingFirst()
        println("saved " + saved.response)
        val list = ScheduleTestSupport.openScheduleList()
        val details = ScheduleTestSupport.openDetails(list, "Lions vs Tigers")
        ScheduleTestSupport.waitUntil("itinerary loaded") { details.findViewById<android.view.View>(R.id.rlItinerary).visibility == android.view.View.VISIBLE && details.schedulingResponseGlobal != null }
        details.findViewById<android.view.View>(R.id.rlItinerary).performClick()
        val intent = shadowOf(details).nextStartedActivity
        println("started " + intent?.component + " extras " + intent?.extras?.keySet())
        val via = Robolectric.buildActivity(ViewItineraryActivity::class.java, intent).setup().get()
        ScheduleTestSupport.waitUntil("menus") { via.mGameScheduleMenuListResponse != null }
        val layout = via.findViewById<LinearLayout>(R.id.dynamicLayout)
        for (i in 0 until layout.childCount) {
            val v = layout.getChildAt(i)
            println("ROW " + listOf(R.id.freeTextTitleTv, R.id.freeTextET, R.id.titleHeadingTv).mapNotNull { v.findViewById<TextView>(it)?.text })
        }
        println("title " + via.findViewById<TextView>(R.id.titleTv).text + " menus " + via.mGameScheduleMenuListResponse)
    }
}

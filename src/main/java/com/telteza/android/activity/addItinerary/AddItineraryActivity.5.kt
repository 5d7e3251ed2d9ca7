package com.telteza.android.activity.addItinerary

import android.content.IntentFilter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telteza.android.R

/**
 * Activity for adding an itinerary; it registers as SelecteTamplateCallBack itself rather than
 * through a separate listener object.
 */
class AddItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {
    /**
     * These four may still be null when showHideAllView runs, so they are only touched through
     * safe calls there.
     */
    var viewV: View? = null
    var viewV2: View? = null
    var viewV3: View? = null
    var viewV4: View? = null

    /**
     * One list instance is shared by every hour, minute and AM/PM picker, so changing a list
     * changes the choices in every time slot.
     */
    val listHourse12 = ArrayList<String>()
    val listMinute59 = ArrayList<String>()
    val listAMPM = ArrayList<String>()

    /**
     * Each time slot has three pickers: hour, minute and AM/PM. The layout ids must exist in the
     * current content view, or the setOnClickListener call on the missing view throws.
     */
    private fun timeViewClick() {

        //WakeIp Time
        findViewById<LinearLayout>(R.id.wakeUphourslay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.wakeUpminuteslay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        // Only AM/PM pickers pass "ampm" as the third argument; the hour and minute pickers pass
        // an empty string.
        findViewById<LinearLayout>(R.id.wakeUpAMPMlay).setOnClickListener { dialogListPopupWindow(it, listAMPM, "ampm") }

        //meet_in_lobby
        findViewById<LinearLayout>(R.id.meet_in_lobbyhourslay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.meet_in_lobbyminutelay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.meet_in_lobbyAMPMlay).setOnClickListener { dialogListPopupWindow(it, listAMPM, "ampm") }

        //leave_for_game
        findViewById<LinearLayout>(R.id.leave_for_gameHourselay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.leave_for_gameMinuteslay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.leave_for_gameAMPMlay).setOnClickListener { dialogListPopupWindow(it, listAMPM, "ampm") }

        //lights_out
        findViewById<LinearLayout>(R.id.lights_outHLay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.lights_outMLay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.lights_outAPPMLay).setOnClickListener { dialogListPopupWindow(it, listAMPM, "ampm") }

        //breakfast
        findViewById<LinearLayout>(R.id.breakfasthourslay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.breakfastminuteslay).setOnClickListener {  dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.breakfastAMPMlay).setOnClickListener {  dialogListPopupWindow(it, listAMPM, "ampm") }

        //lunch
        findViewById<LinearLayout>(R.id.lunchhourslay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.lunchminuteslay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.lunchAMPMlay).setOnClickListener {  dialogListPopupWindow(it, listAMPM, "ampm") }

        //dinner
        findViewById<LinearLayout>(R.id.dinnerhourslay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.dinnerminuteslay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.dinnerAMPMlay).setOnClickListener {  dialogListPopupWindow(it, listAMPM, "ampm") }

        //video_coaching_session
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeHourselay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeMinuteslay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeAMPMlay).setOnClickListener {  dialogListPopupWindow(it, listAMPM, "ampm") }
    }


    /**
     * Any exception during registration is dropped, so the activity carries on without this
     * receiver and nothing reports it.
     */
    private fun registerReceiverForPushNotification() {
        try {
            val filterRouteApproval = IntentFilter()
            filterRouteApproval.addAction("isitinerarySelected")
            // The filter matches only the action string "isitinerarySelected"; a broadcast must
            // use exactly this action to reach myReceiver.
            registerReceiver(myReceiver, filterRouteApproval)
        } catch (_: Exception) {
        }
    }
    /**
     * This uses a separate receiver and action, so "isitinerarySelectedCustom" broadcasts never
     * reach myReceiver and the other action never reaches myReceiver1.
     */
    private fun registerReceiverForPushNotification1() {
        try {
            val filterRouteApproval = IntentFilter()
            filterRouteApproval.addAction("isitinerarySelectedCustom")
            registerReceiver(myReceiver1, filterRouteApproval)
        } catch (_: Exception) {
        }
    }

    /**
     * This only hides views and never makes one visible again. GONE also removes each view from
     * layout, so no blank space is left. The order of the calls does not matter.
     */
    fun showHideAllView(){
        //Gone all fields
        findViewById<TextView>(R.id.wakeUpTimeTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.wakeUpTimeLay).visibility = View.GONE
        findViewById<TextView>(R.id.meet_in_lobbyTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.meet_in_lobbyLay).visibility = View.GONE
        findViewById<LinearLayout>(R.id.leave_for_gameLay).visibility = View.GONE
        findViewById<TextView>(R.id.leave_for_gameTv).visibility = View.GONE
        findViewById<TextView>(R.id.lights_outTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lights_outTvlay).visibility = View.GONE
        // The safe calls skip any of these views that are still null instead of throwing.
        viewV?.visibility = View.GONE
        viewV2?.visibility = View.GONE
        viewV3?.visibility = View.GONE
        viewV4?.visibility = View.GONE
        findViewById<TextView>(R.id.kitcolorTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.kitcolorLL).visibility = View.GONE
        findViewById<TextView>(R.id.commentTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.complexNamelay).visibility = View.GONE
        findViewById<TextView>(R.id.fieldTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.fieldLay).visibility = View.GONE
        findViewById<TextView>(R.id.complexurlTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.complexurlLay).visibility = View.GONE
        findViewById<TextView>(R.id.complexAddTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.complexAddLay).visibility = View.GONE
        findViewById<TextView>(R.id.complexphoneTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.complexphoneLay).visibility = View.GONE
        findViewById<TextView>(R.id.hotelTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.hotelLay).visibility = View.GONE
        findViewById<TextView>(R.id.hotelAddressTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.hotelAddressLay).visibility = View.GONE
        findViewById<TextView>(R.id.hotelUrl).visibility = View.GONE
        findViewById<LinearLayout>(R.id.hotelUrlLay).visibility = View.GONE
        findViewById<TextView>(R.id.hotelphoneTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.hotelphoneLay).visibility = View.GONE
        findViewById<TextView>(R.id.hotellinkTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.hotellinkLay).visibility = View.GONE
        findViewById<TextView>(R.id.breakfastTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.breakfastLay).visibility = View.GONE
        findViewById<TextView>(R.id.lunchTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lunchLay).visibility = View.GONE
        findViewById<TextView>(R.id.dinnerTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.dinnerLAy).visibility = View.GONE
        findViewById<TextView>(R.id.video_coaching_sessionTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.video_coaching_sessionLay).visibility = View.GONE
        findViewById<TextView>(R.id.video_coachinglocationTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.video_coachinglocationLay).visibility = View.GONE
        findViewById<TextView>(R.id.notesTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.notesLAy).visibility = View.GONE
    }
}

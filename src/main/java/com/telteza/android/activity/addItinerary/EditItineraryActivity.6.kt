package com.telteza.android.activity.addItinerary

import android.content.IntentFilter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telteza.android.R

/**
 * Screen for editing an itinerary. It also implements SelecteTamplateCallBack.
 */
class EditItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {

    /**
     * These stay null until assigned. They are only used through safe calls, so a view that was
     * never set is skipped rather than causing a crash.
     */
    private var viewV: View? = null
    private var viewV2: View? = null
    private var viewV3: View? = null
    private var viewV4: View? = null

    /**
     * The lists start empty. A picker opened before they are filled receives an empty list.
     */
    var listHourse12 = ArrayList<String>()
    var listMinute59 = ArrayList<String>()
    var listAMPM = ArrayList<String>()

    /**
     * Wires the hour, minute and AM/PM pickers for each of the seven time rows. Each lambda reads
     * the list property when it is clicked, not when it is wired. So filling or replacing a list
     * after this call still reaches every picker.
     */
    private fun timeViewClick(){

        //wake up
        findViewById<LinearLayout>(R.id.wakeUphourslay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.wakeUpminuteslay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.wakeUpAMPMlay).setOnClickListener {
            // Only the AM/PM pickers pass "ampm"; the hour and minute pickers pass an empty
            // string. A new time row needs the same pattern to match the others.
            dialogListPopupWindow(it,listAMPM,"ampm")
        }


        //meet in lobby
        findViewById<LinearLayout>(R.id.meet_in_lobbyhourslay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.meet_in_lobbyminutelay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.meet_in_lobbyAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }


        //leave for game
        findViewById<LinearLayout>(R.id.leave_for_gameHourselay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.leave_for_gameMinuteslay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.leave_for_gameAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }


        //lights out
        findViewById<LinearLayout>(R.id.lights_outHLay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.lights_outMLay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.lights_outAPPMLay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }


        //breakfast
        findViewById<LinearLayout>(R.id.breakfasthourslay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.breakfastminuteslay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.breakfastAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }


        //lunch
        findViewById<LinearLayout>(R.id.lunchhourslay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.lunchminuteslay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.lunchAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }


        //dinner
        findViewById<LinearLayout>(R.id.dinnerhourslay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.dinnerminuteslay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.dinnerAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }

        //video coaching session time
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeHourselay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeMinuteslay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }

    }


    /**
     * Registers myReceiver for the "isitinerarySelected" action only. Any exception during
     * registration is swallowed, so if it throws, this receiver gets none of those broadcasts and
     * nothing is reported.
     */
    private fun registerReceiverForPushNotification() {
        try {
            val filter = IntentFilter()
            filter.addAction("isitinerarySelected")
            registerReceiver(myReceiver, filter)
        } catch (e: Exception) {
        }
    }

    /**
     * Same as above, but routes "isitinerarySelectedCustom" to the separate myReceiver1, so each
     * action has its own handler.
     */
    private fun registerReceiverForPushNotification1() {
        try {
            val filter = IntentFilter()
            filter.addAction("isitinerarySelectedCustom")
            registerReceiver(myReceiver1, filter)
        } catch (e: Exception) {
        }
    }

    /**
     * Despite the name, this only hides views; nothing here sets a view to VISIBLE. Each field's
     * label and its layout are set to GONE together so neither leaves empty space. Any row that
     * should appear must be made visible after this call.
     */
    fun showHideAllView(){
        findViewById<TextView>(R.id.wakeUpTimeTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.wakeUpTimeLay).visibility = View.GONE

        findViewById<TextView>(R.id.meet_in_lobbyTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.meet_in_lobbyLay).visibility = View.GONE

        findViewById<LinearLayout>(R.id.leave_for_gameLay).visibility = View.GONE
        findViewById<TextView>(R.id.leave_for_gameTv).visibility = View.GONE
        findViewById<TextView>(R.id.lights_outTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lights_outTvlay).visibility = View.GONE

        // Safe calls: any of these still null are left untouched.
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


        // Meal rows are hidden here. Their time pickers are still wired in timeViewClick, so the
        // listeners stay attached while the rows are gone.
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

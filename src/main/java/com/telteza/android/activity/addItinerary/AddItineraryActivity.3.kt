package com.telteza.android.activity.addItinerary

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.telteza.android.R

class AddItineraryActivity : AppCompatActivity(),
    SelecteTamplateCallBack {
    /**
     * The video, lunch and dinner rows have TBD flags here, each false by default; the
     * meet-in-lobby and breakfast rows have enable helpers below but no flag in this file.
     */
    var videoTbd: Boolean = false
    var isLunchTbd = false
    var isDinnerTbd = false

    // Each helper enables or disables the hour, minute and AM/PM layouts of one time row together.
    fun setTbdMeetLobby(isEnable: Boolean) {
        // Views are looked up on every call, so these helpers must run only after a layout holding
        // these ids is set; a view under one of these ids that is not a LinearLayout fails the
        // cast.
        findViewById<LinearLayout>(R.id.meet_in_lobbyhourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.meet_in_lobbyminutelay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.meet_in_lobbyAMPMlay).isEnabled = isEnable
    }
    fun setTbdBreakFast(isEnable: Boolean) {
        findViewById<LinearLayout>(R.id.breakfasthourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.breakfastminuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.breakfastAMPMlay).isEnabled = isEnable
    }

    fun setTbdLunch(isEnable: Boolean) {
        findViewById<LinearLayout>(R.id.lunchhourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.lunchminuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.lunchAMPMlay).isEnabled = isEnable
    }

    fun setTbdDinner(isEnable: Boolean) {
        findViewById<LinearLayout>(R.id.dinnerhourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.dinnerminuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.dinnerAMPMlay).isEnabled = isEnable
    }

    fun setTbdVideo(isEnable: Boolean) {
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeHourselay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeMinuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeAMPMlay).isEnabled = isEnable
    }
}

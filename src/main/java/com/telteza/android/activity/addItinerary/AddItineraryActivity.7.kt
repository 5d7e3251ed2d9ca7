/*
 * Holds the screen state for adding an itinerary: fixed option lists for event types, sports and
 * am/pm, a main-thread handler, two calendars and a lazily built dialog. It also receives template
 * selections through SelecteTamplateCallBack and offers a helper that applies a font and gravity
 * to a TextView.
 */
package com.telteza.android.activity.addItinerary

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.res.ResourcesCompat
import com.telteza.android.R
import java.util.Calendar

class AddItineraryActivity : AppCompatActivity() , SelecteTamplateCallBack {
    private lateinit var dineInFacilityListForScoreBoardCustomAdapter: ArrayAdapter<String>
    private lateinit var dineInFacilityList: ArrayList<String>
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread and may touch views.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    lateinit var handlerRunnable: Runnable

    private val cal = Calendar.getInstance()
    private val calM = Calendar.getInstance()

    /**
     * Starts at 30 until other code assigns a new value.
     */
    var selectedTimeSeconds: Int = 30
    var TAdefaultLocation: String? = null
    private var updateItineraryListener: UpdateItineraryListener? = null
    var startForStr: String = ""
    var itineraryTime: Pair<String, String>? = null
    var itineraryArr: List<MainItineraryModel.Event> = mutableListOf()
    private var listFragmentCalled: String? = ""

    val eventTypeList = listOf("Travel", "Sport", "Subscription", "Demo app")


    /**
     * Matched to sportsEventList by index: entry 0 goes with "Basketball", entry 5 with "Tennis".
     * Both lists hold six entries, and since this one is mutable, an insert or removal here shifts
     * every later pairing.
     */
    val sportsEventicon = mutableListOf(
        "https://api.demo-host.example/api/v1/admin/drop_down_items_view/Figma-basketball-ball-5-(Merged).png",
        "https://api.demo-host.example/api/v1/admin/drop_down_items_view/Figma-Baseball-ball-1-(Merged).png",
        "https://api.demo-host.example/api/v1/admin/drop_down_items_view/Figma-hockey-ball-4-(Merged).png",
        "https://api.demo-host.example/api/v1/admin/drop_down_items_view/Figma-football-ball-3-(Merged).png",
        "https://api.demo-host.example/api/v1/admin/drop_down_items_view/Volleyball-1.png",
        "https://api.demo-host.example/api/v1/admin/drop_down_items_view/Figma-Tennis-ball-5-(Merged).png"
    )
    val sportsEventList = listOf("Basketball", "Baseball", "Hockey", "Football", "Volleyball", "Tennis")
    val amPmList = listOf("am", "pm")


    lateinit var rvshowChoiceListAdapter: ShowChoiceListAdapter
    lateinit var choiceTv: TextView

    /**
     * Lazy, so the Dialog is built on first access and not during construction, before the
     * activity is ready to serve as its context.
     */
    @SuppressLint("MissingInflatedId")
    val rowList: Dialog by lazy { Dialog(this) }

    override fun onSelectedTemplate(itineraryModel: ItineraryModel?, listFragmentCalled: String?) {
        itineraryModel?.let {
        }
    }

    /**
     * Loads the font resource passed in through ResourcesCompat and sets it as the typeface, then
     * applies mainTxtGravity.
     */
    private fun setTextTheme(textView: TextView, font: Int) {
        textView.typeface = ResourcesCompat.getFont(this, font)
        textView.gravity = mainTxtGravity
    }


}

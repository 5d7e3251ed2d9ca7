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
     * Bound to the main looper, so anything posted here runs on the UI thread and may touch views.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    lateinit var handlerRunnable: Runnable

    private val cal = Calendar.getInstance()
    private val calM = Calendar.getInstance()

    var selectedTimeSeconds: Int = 30
    var TAdefaultLocation: String? = null
    private var updateItineraryListener: UpdateItineraryListener? = null
    var startForStr: String = ""
    var itineraryTime: Pair<String, String>? = null
    var itineraryArr: List<MainItineraryModel.Event> = mutableListOf()
    private var listFragmentCalled: String? = ""

    val eventTypeList = listOf("Travel", "Sport", "Subscription", "Demo app")


    /**
     * Six entries in the same order as sportsEventList. Keep both lists the same length and order
     * when adding or removing a sport.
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
    /**
     * Two entries; dialogListPopupWindow sizes its "ampm" popup for a list this short.
     */
    val amPmList = listOf("am", "pm")


    lateinit var rvshowChoiceListAdapter: ShowChoiceListAdapter
    lateinit var choiceTv: TextView

    @SuppressLint("MissingInflatedId")
    val rowList = Dialog(this)

    override fun onSelectedTemplate(itineraryModel: ItineraryModel?, listFragmentCalled: String?) {
        itineraryModel?.let {
        }
    }

    // Shows the choices in a dropdown anchored to mView and writes the picked entry
    // into the time field that belongs to mView.
    private fun dialogListPopupWindow(mView: View, list: ArrayList<String>, forStr: String) {
        // 500 px fits a long hour or minute list; the "ampm" case shrinks to 150 because that list
        // holds only two entries. The match is case-sensitive, so any other spelling gets the
        // taller popup.
        var height = 500
        if (forStr == "ampm") {
            height = 150
        }
        val placeTypesDropdownView = ListPopupWindow(this)
        // The adapter gets a new list copied from list when the popup opens. Position indexes into
        // the same contents the user saw.
        placeTypesDropdownView.setAdapter(
            ArrayAdapter(
                this,
                R.layout.row_spinner,
                list.toList()
            )
        )

        placeTypesDropdownView.anchorView = mView
        placeTypesDropdownView.height = height
        // A modal popup takes all touch and key input while it is open, so the fields behind it
        // cannot be tapped until it closes.
        placeTypesDropdownView.isModal = true
        // Width is set in a posted block so it runs after layout; read any earlier, the anchor's
        // width can still be 0 and the popup would not match the field.
        mView.post { placeTypesDropdownView.width = mView.width }
        placeTypesDropdownView.setOnItemClickListener { _, _, position, _ ->
        when (mView.id) {
                R.id.breakfastAMPM_Tv -> {
                    findViewById<TextView>(R.id.breakfastAMPM_Tv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.breakfasthoursTv -> {
                    findViewById<TextView>(R.id.breakfasthoursTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.breakfastminutesTv -> {
                    findViewById<TextView>(R.id.breakfastminutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                // The custom* ids are container layouts, not text fields, so the target is looked
                // up inside mView. The layout must contain that child view.
                R.id.customAMPMlay -> {
                    mView.findViewById<TextView>(R.id.customAMPM_Tv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.customHourslay -> {
                    mView.findViewById<TextView>(R.id.customHoursTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.customMinuteslay -> {
                    mView.findViewById<TextView>(R.id.customMinutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.dinnerAMPM_Tv -> {
                    findViewById<TextView>(R.id.dinnerAMPM_Tv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.dinnerhoursTv -> {
                    findViewById<TextView>(R.id.dinnerhoursTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.dinnerminutesTv -> {
                    findViewById<TextView>(R.id.dinnerminutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.leave_for_gameAMPMTv -> {
                    findViewById<TextView>(R.id.leave_for_gameAMPMTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.leave_for_gameHourseTv -> {
                    findViewById<TextView>(R.id.leave_for_gameHourseTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.leave_for_gameMinutesTv -> {
                    findViewById<TextView>(R.id.leave_for_gameMinutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.lights_outAPPMTV -> {
                    findViewById<TextView>(R.id.lights_outAPPMTV).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.lights_outHTV -> {
                    findViewById<TextView>(R.id.lights_outHTV).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.lights_outMTV -> {
                    findViewById<TextView>(R.id.lights_outMTV).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.lunchAMPM_Tv -> {
                    findViewById<TextView>(R.id.lunchAMPM_Tv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.lunchhoursTv -> {
                    findViewById<TextView>(R.id.lunchhoursTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.lunchminutesTv -> {
                    findViewById<TextView>(R.id.lunchminutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.meet_in_lobbyAMPM_Tv -> {
                    findViewById<TextView>(R.id.meet_in_lobbyAMPM_Tv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.meet_in_lobbyhoursTv -> {
                    findViewById<TextView>(R.id.meet_in_lobbyhoursTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.meet_in_lobbyminuteTv -> {
                    findViewById<TextView>(R.id.meet_in_lobbyminuteTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.video_coaching_sessionTimeAMPMTv -> {
                    findViewById<TextView>(R.id.video_coaching_sessionTimeAMPMTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.video_coaching_sessionTimeHourseTv -> {
                    findViewById<TextView>(R.id.video_coaching_sessionTimeHourseTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.video_coaching_sessionTimeMinutesTv -> {
                    findViewById<TextView>(R.id.video_coaching_sessionTimeMinutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.wakeUpAMPM_Tv -> {
                    findViewById<TextView>(R.id.wakeUpAMPM_Tv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.wakeUphoursTv -> {
                    findViewById<TextView>(R.id.wakeUphoursTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.wakeUpminutesTv -> {
                    findViewById<TextView>(R.id.wakeUpminutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                else->{
                    // hourslay, minuteslay and AMPMlay are also containers and are searched inside
                    // mView. If the child is missing, the !! throws, the catch logs the stack
                    // trace, and the field keeps its old text.
                    if (mView.id == R.id.hourslay) {
                        try {
                            mView.findViewById<TextView>(R.id.hoursTv)!!.text =
                                Editable.Factory().newEditable(list.toList()[position])
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    if (mView.id == R.id.minuteslay) {
                        try {
                            mView.findViewById<TextView>(R.id.minutesTv)!!.text =
                                Editable.Factory().newEditable(list.toList()[position])
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    if (mView.id == R.id.AMPMlay) {
                        try {
                            mView.findViewById<TextView>(R.id.AMPM_Tv)!!.text =
                                Editable.Factory().newEditable(list.toList()[position])
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            }

            // Dismissed only after the value is written, so every pick closes the dropdown,
            // including one that matched no id.
            placeTypesDropdownView.dismiss()
        }
        placeTypesDropdownView.show()
    }

    /**
     * font is a font resource id. Loading it through ResourcesCompat lets it work on API levels
     * that predate font resources in the framework.
     */
    private fun setTextTheme(textView: TextView, font: Int) {
        textView.typeface = ResourcesCompat.getFont(this, font)
        textView.gravity = mainTxtGravity
    }


}

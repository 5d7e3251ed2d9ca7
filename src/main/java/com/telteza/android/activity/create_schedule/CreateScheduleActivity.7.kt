package com.telteza.android.activity.create_schedule

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.BaseObservable
import com.google.android.exoplayer2.util.Log
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.telteza.android.R
import com.telteza.android.databinding.CreateScheduleActivityBinding
import com.telteza.android.utils.SelecteTeamCallBack
import java.util.ArrayList

class CreateScheduleActivity : AppCompatActivity(), SelecteTeamCallBack {
    lateinit var binding: CreateScheduleActivityBinding
    private var place: Place? = null
    private var listHourse12 = ArrayList<String>()
    private var listMinute59 = ArrayList<String>()
    var selectedHourseDepartureTime = "09"
    var selectedminutesDepartureTime = "00"
    var selectedAMPMDepartureTime = "AM"
    var selectedHourseArrivalTime = "09"
    var selectedminutesArrivalTime = "00"
    var selectedAMPMArrivalTime = "AM"
    var selectedHourseStartTime = "10"
    var selectedminutesStartTime = "00"
    var selectedAMPMStartTime = "AM"
    var selectedHourseEndTime = "11"
    var selectedminutesEndTime = "00"
    var selectedAMPMEndTime = "AM"

    /**
     * notifyChange() runs on every assignment, even when the value is unchanged, so bound views
     * always refresh.
     */
    class ScheduleObservable : BaseObservable() {
        var isEnable: Boolean = false
            set(enable) {
                field = enable
                notifyChange()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 101: place autocomplete request
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // data!! throws if the result arrives without an Intent. On cancel or any other
                // result code, only a log is written and place keeps its previous value.
                place = Autocomplete.getPlaceFromIntent(data!!)
                findViewById<TextView>(R.id.addressSelectLat).setText(
                    Editable.Factory.getInstance().newEditable(place!!.address)
                )
            } else {
                Log.e("Request--->?", "Canceled")
            }
        }
        // The superclass is called for every request code, including the one handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun dialogListPopupWindow(anchor: View, items: ArrayList<String>, forStr: String) {
        val ctx = this
        var height = 400

        if (forStr == "ampm") height = 120
        val dialogListPopup = ListPopupWindow(ctx)
        // The adapter gets a copy from toList(), so later changes to items do not appear in an
        // open popup.
        var adapter = ArrayAdapter(ctx, R.layout.row_spinner, items.toList())
        dialogListPopup.setAdapter(adapter)
        dialogListPopup.anchorView = anchor
        // Height is in pixels. "ampm" lists get 120 and all others get 400.
        dialogListPopup.height = height

        dialogListPopup.isModal = true
        // Posting defers show() until the anchor's message queue runs, after the anchor has been
        // attached.
        anchor.post(
            Runnable {
                dialogListPopup.show()

                // listView is only created by show(), so the touch listener is attached after
                // show() inside the posted block. The listener returns true, so it consumes every
                // touch event on the list, and it calls show() again on ACTION_UP.
                dialogListPopup.listView!!.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            dialogListPopup.show()
                        }
                        else -> {
                        }
                    }
                    true
                }
            })
        dialogListPopup.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                when (anchor.id) {

                    R.id.starttimeAMPM_Tv -> {
                        selectedAMPMStartTime = items.toList()[position]
                        var tv =
                            findViewById<TextView>(R.id.starttimeAMPM_Tv)
                        tv.text = Editable.Factory.getInstance().newEditable(selectedAMPMStartTime)
                    }

                    R.id.starttimehoursTv -> {
                        // Hour branches index listHourse12, not items, so items passed for an hour
                        // anchor must line up with listHourse12 or the wrong value (or
                        // IndexOutOfBoundsException) results.
                        selectedHourseStartTime = listHourse12.toList()[position]
                        var tv =
                            findViewById<TextView>(R.id.starttimehoursTv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedHourseStartTime)


                    }

                    R.id.starttimeminuteTv -> {

                        // Position 4 always stores "00" instead of reading listMinute59.
                        if (position == 4) selectedminutesStartTime =
                            "00" else selectedminutesStartTime = listMinute59.toList()[position]

                        var tv =
                            findViewById<TextView>(R.id.starttimeminuteTv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedminutesStartTime)

                    }
                    R.id.arrivalAMPM_Tv -> {
                        selectedAMPMArrivalTime = items.toList()[position]
                        var tv = findViewById<TextView>(R.id.arrivalAMPM_Tv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedAMPMArrivalTime)
                    }

                    R.id.arrivalhoursTv -> {
                        selectedHourseArrivalTime = listHourse12.toList()[position]

                        var tv =
                            findViewById<TextView>(R.id.arrivalhoursTv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedHourseArrivalTime)

                    }

                    R.id.arrivalminutesTv -> {

                        if (position == 4) selectedminutesArrivalTime =
                            "00" else selectedminutesArrivalTime = listMinute59.toList()[position]

                        var tv =
                            findViewById<TextView>(R.id.arrivalminutesTv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedminutesArrivalTime)
                    }
                    R.id.departureAMPM_Tv -> {
                        selectedAMPMDepartureTime = items.toList()[position]
                        var tv = findViewById<TextView>(R.id.departureAMPM_Tv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedAMPMDepartureTime)
                    }

                    R.id.departurehoursTv -> {
                        selectedHourseDepartureTime = listHourse12.toList()[position]

                        var tv =
                            findViewById<TextView>(R.id.departurehoursTv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedHourseDepartureTime)

                    }
                    R.id.departureminutesTv -> {

                        if (position == 4) selectedminutesDepartureTime =
                            "00" else selectedminutesDepartureTime = listMinute59.toList()[position]

                        var tv =
                            findViewById<TextView>(R.id.departureminutesTv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedminutesDepartureTime)
                    }

                    R.id.endTimeAMPMTv -> {
                        selectedAMPMEndTime = items.toList()[position]
                        val tv = findViewById<TextView>(R.id.endTimeAMPMTv)
                        tv.text = Editable.Factory.getInstance().newEditable(selectedAMPMEndTime)
                    }
                    R.id.endTimeHourseTv -> {
                        selectedHourseEndTime = listHourse12.toList()[position]
                        var tv = findViewById<TextView>(R.id.endTimeHourseTv)
                        tv.text = Editable.Factory.getInstance().newEditable(selectedHourseEndTime)
                    }
                    R.id.endTimeMinutesTv -> {
                        if (position == 4) {
                            selectedminutesEndTime = "00"
                        } else selectedminutesEndTime = listMinute59.toList()[position]

                        var tv = findViewById<TextView>(R.id.endTimeMinutesTv)

                        tv.text = Editable.Factory.getInstance().newEditable(selectedminutesEndTime)
                    }
                }
                // Dismisses after every click, including when the anchor id matches no branch.
                dialogListPopup.dismiss()

            }


        })
        dialogListPopup.show()
    }




    /**
     * Converts a 12-hour time to minutes since midnight: "PM" 03:30 gives (3 + 12) * 60 + 30 =
     * 930, and "PM" 12:15 stays 12 * 60 + 15 = 735. A type other than "AM" or "PM" is read as a
     * plain hour. toInt() throws NumberFormatException on non-numeric input.
     */
    private fun getTimeWith(type: String, hour: String, minute: String): Int {
        val hourse = if (type == "PM" && hour.toInt() != 12) {
            (hour.toInt() + 12) * 60
        } else if (type == "AM" && hour.toInt() == 12) {

            (hour.toInt() + 12) * 60
        } else {
            hour.toInt() * 60
        }
        val installMinutes = minute.toInt()
        return hourse + installMinutes
    }

    fun setToolTip() {
        binding.toolTip.visibility = View.VISIBLE
        // Handler() binds to the calling thread's looper. Each call posts its own hide after 3000
        // ms, so rapid calls can hide a tooltip that was shown again shortly before.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                // INVISIBLE keeps the tooltip's layout space, so the surrounding views do not
                // shift.
                binding.toolTip.visibility = View.INVISIBLE
            }
        }, 3000)
    }


}

package com.telteza.android.activity.addItinerary

import android.os.Build
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import com.telteza.android.R
import java.util.ArrayList

class EditItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {

    //-----------Dialogs -----------

    // Builds a dropdown list popup anchored to a view, and writes the chosen entry into the matching time field.
    fun dialogListPopupWindow(mView: View, list: ArrayList<String>, forStr: String) {

        // These are raw pixels passed to setHeight, not dp, so the on-screen size differs with
        // screen density. Only the exact string "ampm" gets the short 150 px list. Every other
        // value of forStr gets 500 px.
        var tempHeight = if (forStr == "ampm") {
            150
        } else {
            500
        }

        val listPopupWindow = ListPopupWindow(this)

        // The adapter gets a copy of list, but the click handler reads list again by position. So
        // list must keep the same entries in the same order while the popup is open.
        val adapter = ArrayAdapter(
            this,
            R.layout.row_spinner,
            list.toList()
        )
        listPopupWindow?.setAdapter(adapter as ListAdapter?)
        listPopupWindow?.setAnchorView(mView)
        listPopupWindow?.setHeight(tempHeight)
        // A modal popup takes input focus, so keys and touches go to the list while it is open.
        listPopupWindow?.setModal(true)

        // Posted so it runs after the anchor has been laid out. Before that, mView.width can still
        // be 0, and that 0 would become the popup width below.
        mView.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Calling show() on a popup that is already showing updates its size and position
                // in place. So this first call opens it, and the later call applies the new width
                // and offset.
                listPopupWindow?.show()
                listPopupWindow.width = mView.width
                // The offset is in pixels. It shifts the popup 100 px right of the anchor's left
                // edge, so with the width matched to the anchor, part of the list extends past the
                // anchor's right edge.
                listPopupWindow.horizontalOffset = 100
                listPopupWindow.show()
            } else {
                // Below Lollipop the popup keeps its default width and gets no horizontal offset.
                listPopupWindow?.show()
            }
        }
        listPopupWindow?.setOnItemClickListener(object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, p3: Long) {

                // The anchor's id picks the field to write. Ids ending in "lay" are containers,
                // and the TextView is looked up inside mView. The other ids are TextViews acting
                // as their own anchors. An id with no branch writes nothing, but the popup is
                // still dismissed.
                when (mView.id) {
                    R.id.hourslay -> {
                        // A missing child or a failed cast is only printed here, so the popup is
                        // still dismissed. In branches without a try, the exception leaves the
                        // click handler instead.
                        try {
                            val textView = mView.findViewById(R.id.hoursTv) as TextView
                            textView.setText(
                                Editable.Factory.getInstance().newEditable(
                                    list.toList()
                                        .get(position)
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    R.id.minuteslay -> {
                        try {
                            val textView = mView.findViewById(R.id.minutesTv) as TextView
                            textView.setText(
                                Editable.Factory.getInstance().newEditable(
                                    list.toList()
                                        .get(position)
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    R.id.AMPMlay -> {
                        try {
                            val textView = mView.findViewById(R.id.AMPM_Tv) as TextView
                            textView.setText(
                                Editable.Factory.getInstance().newEditable(
                                    list.toList()
                                        .get(position)
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    R.id.breakfasthoursTv -> {
                        // The activity's findViewById returns the first view with this id in the
                        // whole content hierarchy. The id must be unique in the layout for the
                        // anchor itself to be the view that gets updated.
                        val textView = findViewById(R.id.breakfasthoursTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }
                    R.id.breakfastminutesTv -> {
                        val textView = findViewById(R.id.breakfastminutesTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.breakfastAMPM_Tv -> {
                        val textView = findViewById(R.id.breakfastAMPM_Tv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    R.id.lunchhoursTv -> {
                        val textView = findViewById(R.id.lunchhoursTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }
                    R.id.lunchminutesTv -> {
                        val textView = findViewById(R.id.lunchminutesTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.lunchAMPM_Tv -> {
                        val textView = findViewById(R.id.lunchAMPM_Tv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    R.id.dinnerhoursTv -> {
                        val textView = findViewById(R.id.dinnerhoursTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }
                    R.id.dinnerminutesTv -> {
                        val textView = findViewById(R.id.dinnerminutesTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.dinnerAMPM_Tv -> {
                        val textView = findViewById(R.id.dinnerAMPM_Tv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    R.id.video_coaching_sessionTimeHourseTv -> {
                        val textView = findViewById(R.id.video_coaching_sessionTimeHourseTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    // In this branch and the other two "la" branches, the anchor is not the field
                    // written. The choice goes into the TextView whose id ends in "T", found
                    // across the whole activity.
                    R.id.video_coaching_sessionTimeHoursela -> {
                        val textView = findViewById(R.id.video_coaching_sessionTimeHourseT) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.video_coaching_sessionTimeMinutesTv -> {
                        val textView = findViewById(R.id.video_coaching_sessionTimeMinutesTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.video_coaching_sessionTimeMinutesla -> {
                        val textView = findViewById(R.id.video_coaching_sessionTimeMinutesT) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.video_coaching_sessionTimeAMPMla -> {
                        val textView = findViewById(R.id.video_coaching_sessionTimeAMPMT) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.video_coaching_sessionTimeAMPMTv -> {
                        val textView = findViewById(R.id.video_coaching_sessionTimeAMPMTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    R.id.meet_in_lobbyhoursTv -> {
                        val textView = findViewById(R.id.meet_in_lobbyhoursTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }
                    R.id.meet_in_lobbyminuteTv -> {
                        val textView = findViewById(R.id.meet_in_lobbyminuteTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.meet_in_lobbyAMPM_Tv -> {
                        val textView = findViewById(R.id.meet_in_lobbyAMPM_Tv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.leave_for_gameMinutesTv -> {
                        val textView = findViewById(R.id.leave_for_gameMinutesTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.leave_for_gameHourseTv -> {
                        val textView = findViewById(R.id.leave_for_gameHourseTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.leave_for_gameAMPMTv -> {
                        val textView = findViewById(R.id.leave_for_gameAMPMTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    R.id.lights_outHTV -> {
                        val textView = findViewById(R.id.lights_outHTV) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.lights_outMTV -> {
                        val textView = findViewById(R.id.lights_outMTV) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.lights_outAPPMTV -> {
                        val textView = findViewById(R.id.lights_outAPPMTV) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    R.id.wakeUphoursTv -> {
                        val textView = findViewById(R.id.wakeUphoursTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }
                    R.id.wakeUpminutesTv -> {
                        val textView = findViewById(R.id.wakeUpminutesTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }
                    R.id.wakeUpAMPM_Tv -> {
                        val textView = findViewById(R.id.wakeUpAMPM_Tv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    // These lookups search only inside the anchor and have no try. A missing child
                    // makes the non-null cast throw out of the click handler, and the dismiss call
                    // below is skipped.
                    R.id.mealHourslay ->{
                        val textView=mView.findViewById(R.id.mealHoursTv) as TextView
                        textView.setText(Editable.Factory.getInstance().newEditable(list.toList().get(position)))
                    }
                    R.id.mealMinuteslay ->{
                        val textView=mView.findViewById(R.id.mealMinutesTv) as TextView
                        textView.setText(Editable.Factory.getInstance().newEditable(list.toList().get(position)))
                    }
                    R.id.mealAMPMlay ->{
                        val textView=mView.findViewById(R.id.mealAMPM_Tv) as TextView
                        textView.setText(Editable.Factory.getInstance().newEditable(list.toList().get(position)))
                    }


                    R.id.customHourslay ->{
                        val textView=mView.findViewById(R.id.customHoursTv) as TextView
                        textView.setText(Editable.Factory.getInstance().newEditable(list.toList().get(position)))
                    }
                    R.id.customMinuteslay ->{
                        val textView=mView.findViewById(R.id.customMinutesTv) as TextView
                        textView.setText(Editable.Factory.getInstance().newEditable(list.toList().get(position)))
                    }
                    R.id.customAMPMlay ->{
                        val textView=mView.findViewById(R.id.customAMPM_Tv) as TextView
                        textView.setText(Editable.Factory.getInstance().newEditable(list.toList().get(position)))
                    }

                }
                // Closes the popup after every click, whether or not the anchor id matched a
                // branch.
                listPopupWindow.dismiss()
            }
        })
        // Opens the popup right away with default sizing. The posted block above runs later on the
        // main thread and resizes the popup that is already open.
        listPopupWindow?.show()
    }

}

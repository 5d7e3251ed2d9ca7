package com.telteza.android.activity.schedule_view_itinerary

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.telteza.android.R
import com.telteza.android.retrofit.menu_detail.GameScheduleMenuListResponse
import com.telteza.android.retrofit.responses.scheduling_itinerary.SchedulingResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector

// This file shows part of the class ViewItineraryActivity: the menu selection dialog, which fills
// the breakfast, lunch and dinner fields from the loaded data and wires the dialog's buttons.
// Members used here but declared in other parts of the class:
// private var sid: String
// private fun setScheduleMenuData(sid: String, mid: String, uid: String, bitem: String, bnote: String, litem: String, lnote: String, ditem: String, dnote: String)
class ViewItineraryActivity : AppCompatActivity() {
    private var mGameScheduleMenuListResponse: GameScheduleMenuListResponse? = null
    private var mAlertDialogCustomItinerary: AlertDialog? = null
    private var saveBtn: AppCompatButton? = null
    lateinit var schedulingResponseGlobal: SchedulingResponse

    private fun showMenuSelectionDialog() {
        AppUtil.hideKeyBoard(this@ViewItineraryActivity)
        // Each call creates a new dialog and replaces the field. The close listeners read the
        // field when clicked, so they dismiss the most recently shown dialog.
        mAlertDialogCustomItinerary = AlertDialog.Builder(this@ViewItineraryActivity, android.R.style.Theme_Black_NoTitleBar).create()
        mAlertDialogCustomItinerary?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = LayoutInflater.from(this@ViewItineraryActivity).inflate(R.layout.menu_selection_detail_dialog, null, false)
        val closeImage = view.findViewById(R.id.close_image_item) as ImageView
        val breakfastLayout = view.findViewById(R.id.breakfastLayout) as LinearLayout
        val lunchLayout = view.findViewById(R.id.lunchLayout) as LinearLayout
        val dinnerLayout = view.findViewById(R.id.dinnerLayout) as LinearLayout
        val tvBreakfastMenuChoices = view.findViewById(R.id.tvBreakfastMenuChoices) as TextView
        val tvLunchMenuChoices = view.findViewById(R.id.tvLunchMenuChoices) as TextView
        val tvDinnerMenuChoices = view.findViewById(R.id.tvDinnerMenuChoices) as TextView
        val edtBreakfastItem = view.findViewById(R.id.edtBreakfastItem) as EditText
        val edtLunchItem = view.findViewById(R.id.edtLunchItem) as EditText
        val edtDinnerItem = view.findViewById(R.id.edtDinnerItem) as EditText
        val edtSpecialBreakfastRequirements = view.findViewById(R.id.edtSpecialRequirements) as EditText
        val edtSpecialLunchRequirements = view.findViewById(R.id.edtSpecialLunchRequirements) as EditText
        val edtSpecialDinnerRequirements = view.findViewById(R.id.edtSpecialDinnerRequirements) as EditText
        val tvBreakfastNotes = view.findViewById(R.id.tvBreakfastNotes) as TextView
        val tvLunchNotes = view.findViewById(R.id.tvLunchNotes) as TextView
        val tvDinnerNotes = view.findViewById(R.id.tvDinnerNotes) as TextView
        val closeButton = view.findViewById(R.id.close) as AppCompatButton
        val saveButton = view.findViewById(R.id.saveBtn) as AppCompatButton

        var foundItineraryDetail = false
        try {
            // A null mGameScheduleMenuListResponse throws here and is caught below, so the dialog
            // falls back to the empty new-entry form. If several entries match the user, each one
            // overwrites the fields and the save listener, so the last match wins.
            for (data in mGameScheduleMenuListResponse!!.data) {
                // The stored user id is an Int compared as text with data.uid. With no stored id
                // it reads as "0", so only an entry whose uid is "0" would match.
                if (PreferenceConnector.readInteger(this@ViewItineraryActivity, "userId", 0).toString() == data.uid) {
                    val item = data
                    try {
                        edtBreakfastItem.setText(item.bitem)
                        // A null bnote throws here and the catch skips the rest of the block,
                        // leaving the note empty while bitem is already filled. A blank note or
                        // the literal text "undefined" counts as no note.
                        if (item.bnote!!.trim().isNotEmpty() && item.bnote!!.trim() != "undefined") {
                            edtSpecialBreakfastRequirements.setText(item.bnote)
                        } else {
                            edtSpecialBreakfastRequirements.setText("")
                        }
                    } catch (e: Exception) {
                    }

                    try {
                        edtLunchItem.setText(item.litem)
                        if (item.lnote!!.trim().isNotEmpty() && item.lnote!!.trim() != "undefined") {
                            edtSpecialLunchRequirements.setText(item.lnote)
                        } else {
                            edtSpecialLunchRequirements.setText("")
                        }
                    } catch (e: Exception) {
                    }

                    try {
                        edtDinnerItem.setText(item.ditem)
                        if (item.dnote!!.trim().isNotEmpty() && item.dnote!!.trim() != "undefined") {
                            edtSpecialDinnerRequirements.setText(item.dnote)
                        } else {
                            edtSpecialDinnerRequirements.setText("")
                        }
                    } catch (e: Exception) {
                    }

                    // The flag becomes true only when the whole block runs without throwing. Any
                    // failure, such as a missing data object or an unset schedulingResponseGlobal,
                    // hides the breakfast section instead of showing stale or partial text.
                    var breakfastNoted = false
                    try {
                        // schedulingResponseGlobal is lateinit. Reading it before assignment
                        // throws, which the catch turns into a hidden section.
                        val dataSr = schedulingResponseGlobal.data!!

                        if (dataSr.meal.breakfast == null) {
                            breakfastLayout.visibility = View.GONE
                        } else {
                            tvBreakfastMenuChoices.text = "Menu Choices: " + dataSr.meal.breakfast.menu
                            tvBreakfastNotes.text = getString(R.string.breakfast_notes) + ": " + dataSr.meal.breakfast.notes
                        }
                        breakfastNoted = true
                    } catch (e: Exception) {
                    }

                    if (!breakfastNoted) {
                        breakfastLayout.visibility = View.GONE
                    }

                    var lunchNoted = false
                    try {
                        val dataSr = schedulingResponseGlobal.data!!

                        if (dataSr.meal.lunch == null) {
                            lunchLayout.visibility = View.GONE
                        } else {
                            tvLunchMenuChoices.text = "Menu Choices: " + dataSr.meal.lunch.menu
                            tvLunchNotes.text = getString(R.string.lunch_notes) + ": " + dataSr.meal.lunch.notes
                        }
                        lunchNoted = true
                    } catch (e: Exception) {
                    }

                    if (!lunchNoted) {
                        lunchLayout.visibility = View.GONE
                    }

                    var dinnerNoted = false
                    try {
                        val dataSr = schedulingResponseGlobal.data!!

                        if (dataSr.meal.dinner == null) {
                            dinnerLayout.visibility = View.GONE
                        } else {
                            tvDinnerMenuChoices.text = "Menu Choices: " + dataSr.meal.dinner.menu
                            tvDinnerNotes.text = getString(R.string.dinner_notes) + ": " + dataSr.meal.dinner.notes
                        }
                        dinnerNoted = true
                    } catch (e: Exception) {
                    }

                    if (!dinnerNoted) {
                        dinnerLayout.visibility = View.GONE
                    }

                    // The user already has a menu entry: save updates it
                    saveButton.setOnClickListener {
                        // sid is read when save is clicked, not when the dialog is built, so it
                        // uses the activity's value at click time.
                        val sid = this@ViewItineraryActivity.sid
                        // Using the existing entry's id, rather than "0", makes the save update
                        // that entry.
                        val mid = "" + item.id
                        val uid = "" + item.uid
                        val bitem = edtBreakfastItem.getText().toString()
                        val bnote = edtSpecialBreakfastRequirements.getText().toString()
                        val litem = edtLunchItem.getText().toString()
                        val lnote = edtSpecialLunchRequirements.getText().toString()
                        val ditem = edtDinnerItem.getText().toString()
                        val dnote = edtSpecialDinnerRequirements.getText().toString()
                        setScheduleMenuData(sid, mid, uid, bitem, bnote, litem, lnote, ditem,
                                dnote)
                    }
                    // This is set only after the save listener is wired. If the loop throws before
                    // any match finishes, the new-entry path below still installs a listener.
                    foundItineraryDetail = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This path runs both when no entry matches the user and when the menu list itself failed
        // to load. It clears the inputs and fills the meal sections the same way as above.
        if (!foundItineraryDetail) {
            try {
                edtBreakfastItem.setText("")
                edtSpecialBreakfastRequirements.setText("")
            } catch (e: Exception) {
            }

            try {
                edtLunchItem.setText("")
                edtSpecialLunchRequirements.setText("")
            } catch (e: Exception) {
            }

            try {
                edtDinnerItem.setText("")
                edtSpecialDinnerRequirements.setText("")
            } catch (e: Exception) {
            }

            var breakfastNoted1 = false
            try {
                val dataSr = schedulingResponseGlobal.data!!

                if (dataSr.meal.breakfast == null) {
                    breakfastLayout.visibility = View.GONE
                } else {
                    tvBreakfastMenuChoices.text = "Menu Choices: " + dataSr.meal.breakfast.menu
                    tvBreakfastNotes.text = getString(R.string.breakfast_notes) + ": " + dataSr.meal.breakfast.notes
                }
                breakfastNoted1 = true
            } catch (e: Exception) {
            }

            if (!breakfastNoted1) {
                breakfastLayout.visibility = View.GONE
            }

            var lunchNoted1 = false
            try {
                val dataSr = schedulingResponseGlobal.data!!

                if (dataSr.meal.lunch == null) {
                    lunchLayout.visibility = View.GONE
                } else {
                    tvLunchMenuChoices.text = "Menu Choices: " + dataSr.meal.lunch.menu
                    tvLunchNotes.text = getString(R.string.lunch_notes) + ": " + dataSr.meal.lunch.notes
                }
                lunchNoted1 = true
            } catch (e: Exception) {
            }

            if (!lunchNoted1) {
                lunchLayout.visibility = View.GONE
            }

            var dinnerNoted1 = false
            try {
                val dataSr = schedulingResponseGlobal.data!!

                if (dataSr.meal.dinner == null) {
                    dinnerLayout.visibility = View.GONE
                } else {
                    tvDinnerMenuChoices.text = "Menu Choices: " + dataSr.meal.dinner.menu
                    tvDinnerNotes.text = getString(R.string.dinner_notes) + ": " + dataSr.meal.dinner.notes
                }
                dinnerNoted1 = true
            } catch (e: Exception) {
            }

            if (!dinnerNoted1) {
                dinnerLayout.visibility = View.GONE
            }

            // No menu entry for the user yet: menu id "0" saves a new one
            saveButton.setOnClickListener {
                val sid = this@ViewItineraryActivity.sid
                val mid = "0"
                // This is the same stored user id used for matching, so it is "0" when none is
                // stored.
                val uid = "" + PreferenceConnector.readInteger(this@ViewItineraryActivity, "userId", 0)
                val bitem = edtBreakfastItem.getText().toString()
                val bnote = edtSpecialBreakfastRequirements.getText().toString()
                val litem = edtLunchItem.getText().toString()
                val lnote = edtSpecialLunchRequirements.getText().toString()
                val ditem = edtDinnerItem.getText().toString()
                val dnote = edtSpecialDinnerRequirements.getText().toString()
                setScheduleMenuData(sid, mid, uid, bitem, bnote, litem, lnote, ditem,
                        dnote)
            }
        }

        // The field was assigned at the top of this method, so it is non-null whenever this
        // listener can fire.
        closeButton.setOnClickListener(View.OnClickListener { mAlertDialogCustomItinerary!!.dismiss() })

        closeImage.setOnClickListener(View.OnClickListener { mAlertDialogCustomItinerary!!.dismiss() })

        // The minimum size is set to the full display size so the layout covers the whole screen.
        // The dialog's background is transparent behind it.
        val displaymetrics = DisplayMetrics()
        this@ViewItineraryActivity.windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        val height = displaymetrics.heightPixels
        view.minimumWidth = width
        view.minimumHeight = height
        mAlertDialogCustomItinerary?.setView(view)
        // Back and outside taps also dismiss the dialog, not just the two close controls.
        mAlertDialogCustomItinerary!!.setCancelable(true)
        mAlertDialogCustomItinerary?.show()
    }
}

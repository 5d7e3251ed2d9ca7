package com.telteza.android.activity.addItinerary

import android.app.ProgressDialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable

import com.google.android.exoplayer2.util.Log
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.responses.syncresponse.SubmitItineraryResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.error
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

class AddItineraryActivity : AppCompatActivity() ,
    SelecteTamplateCallBack {

    private var tbdBreakfast = false
    private var dialog1: ProgressDialog? = null
    private var tbdLobby = false

    private var isDinnerTbd = false
    private var isLunchTbd = false
    private lateinit var sid: String
    lateinit var dynamicLayout: LinearLayout
    private var dialog: ProgressDialog? = null
    private var freeTextET: EditText? = null
    var viewV: View? = null
    var viewV2: View? = null
    var viewV3: View? = null
    var viewV4: View? = null
    private lateinit var dateExtra: String

    /**
     * Builds the submitItinerary form from every visible itinerary row, checks it, and posts it.
     * Each included row adds one "<id>###<title>###<type>" entry to items. Its values go under
     * keys that end in that same id, so the two must stay in step. For example, id 20 with type
     * meal sends mealH20, mealM20, mealAP20, mlocation20 and the other m*20 fields.
     */
    fun saveItineraryApi() {


        val params: MutableMap<String, String> = java.util.HashMap()
        val items = ArrayList<String?>()
        params["type"] = "submitItinerary"
        // Falls back to 0 when no lastScheduleId has been stored.
        params.put(
            "lastitem_id",
            PreferenceConnector.readInteger(this@AddItineraryActivity, "lastScheduleId", 0)
                .toString()
        )
        // Falls back to 0 when no userId has been stored. The same value is written again just
        // before sending.
        params.put(
            "uid",
            PreferenceConnector.readInteger(this@AddItineraryActivity, "userId", 0).toString()
        )

        val wakeUpTime =
            findViewById<TextView>(R.id.wakeUpTimeTV)
        val wakeUpMainLay =
            findViewById<LinearLayout>(R.id.wakeUpTimeLay)
        // A fixed row is sent only when both its label and its container are VISIBLE. A hidden row
        // adds no item and no keys.
        if (wakeUpTime.visibility == View.VISIBLE && wakeUpMainLay.visibility == View.VISIBLE) {
            params.put(
                "timeH1",
                findViewById<TextView>(R.id.wakeUphoursTv).text.toString()
            )
            params.put(
                "timeM1",
                findViewById<TextView>(R.id.wakeUpminutesTv).text.toString()
            )
            params.put(
                "timeAP1",
                findViewById<TextView>(R.id.wakeUpAMPM_Tv).text.toString()
            )
            // Wake Up is id 1, so its time keys are timeH1, timeM1 and timeAP1.
            items.add("1###Wake Up###time")
        }
        val meetLobbyTv =
            findViewById<TextView>(R.id.meet_in_lobbyTv)
        val meetLobbyLay =
            findViewById<LinearLayout>(R.id.meet_in_lobbyLay)

        // When the lobby time is TBD, the row is still sent, but its hour, minute and AM/PM are
        // sent as empty strings rather than left out.
        if (tbdLobby) {
            if (meetLobbyTv.visibility == View.VISIBLE && meetLobbyLay.visibility == View.VISIBLE) {
                items.add("3###Meet in Lobby###time")
                params.put("timeH3", "")
                params.put("timeM3", "")
                params.put("timeAP3", "")
            }
        } else {
            if (meetLobbyTv.visibility == View.VISIBLE && meetLobbyLay.visibility == View.VISIBLE) {
                items.add("3###Meet in Lobby###time")
                params.put(
                    "timeH3",
                    findViewById<TextView>(R.id.meet_in_lobbyhoursTv).text.toString()
                )
                params.put(
                    "timeM3",
                    findViewById<TextView>(R.id.meet_in_lobbyminuteTv).text.toString()
                )
                params.put(
                    "timeAP3",
                    findViewById<TextView>(R.id.meet_in_lobbyAMPM_Tv).text.toString()
                )
            }
        }
        val leaveForGameLay =
            findViewById<LinearLayout>(R.id.leave_for_gameLay)
        val leaveforGameTv =
            findViewById<TextView>(R.id.leave_for_gameTv)
        if (leaveForGameLay.visibility == View.VISIBLE && leaveforGameTv.visibility == View.VISIBLE) {

            items.add("4###Leave for Game###time")
            params.put(
                "timeH4",
                findViewById<TextView>(R.id.leave_for_gameHourseTv).text.toString()
            )
            params.put(
                "timeM4",
                findViewById<TextView>(R.id.leave_for_gameMinutesTv).text.toString()
            )
            params.put(
                "timeAP4",
                findViewById<TextView>(R.id.leave_for_gameAMPMTv).text.toString()
            )
        }
        val lights_outTv =
            findViewById<TextView>(R.id.lights_outTv)
        val lights_outTvlay =
            findViewById<LinearLayout>(R.id.lights_outTvlay)
        if (lights_outTv.visibility == View.VISIBLE && lights_outTvlay.visibility == View.VISIBLE
        ) {

            items.add("5###Lights Out###time")
            params.put(
                "timeH5",
                findViewById<TextView>(R.id.lights_outHTV).text.toString()
            )
            params.put(
                "timeM5",
                findViewById<TextView>(R.id.lights_outMTV).text.toString()
            )

            params.put(
                "timeAP5",
                findViewById<TextView>(R.id.lights_outAPPMTV).text.toString()
            )
        }


        // Null means that chaperone row was never created. Each of viewV..viewV4 holds the same
        // child ids, chaprone1 and chaprone2, so each lookup is scoped to its own view to read the
        // right pair.
        if (viewV != null) {
            if (viewV!!.visibility == View.VISIBLE) {
                items.add("7###Chaperone###chaperone")
                val chaperoneName =
                    viewV!!
                        .findViewById<EditText>(R.id.chaprone1)
                val chaperonePhone =
                    viewV!!
                        .findViewById<EditText>(R.id.chaprone2)
                params.put("chaperone7", chaperoneName.text.toString())
                params.put("chaperoneph7", chaperonePhone.text.toString())
            }
        }
        if (viewV2 != null) {
            if (viewV2!!.visibility == View.VISIBLE) {
                items.add("8###Chaperone - 2###chaperone")
                val chaperoneName2 =
                    viewV2!!
                        .findViewById<EditText>(R.id.chaprone1)
                val chaperonePhone2 =
                    viewV2!!
                        .findViewById<EditText>(R.id.chaprone2)
                params.put("chaperone8", chaperoneName2.text.toString())
                params.put("chaperoneph8", chaperonePhone2.text.toString())
            }
        }
        if (viewV3 != null) {
            if (viewV3!!.visibility == View.VISIBLE) {
                // The third and fourth chaperones use ids 23 and 24, so their keys are
                // chaperone23/chaperoneph23 and chaperone24/chaperoneph24.
                items.add("23###Chaperone - 3###chaperone")
                val chaperoneName3 =
                    viewV3!!
                        .findViewById<EditText>(R.id.chaprone1)
                val chaperonePhone3 =
                    viewV3!!
                        .findViewById<EditText>(R.id.chaprone2)
                params.put("chaperone23", chaperoneName3.text.toString())
                params.put("chaperoneph23", chaperonePhone3.text.toString())
            }
        }
        if (viewV4 != null) {
            if (viewV4!!.visibility == View.VISIBLE) {
                items.add("24###Chaperone - 4###chaperone")
                val chaperoneName4 =
                    viewV4!!
                        .findViewById<EditText>(R.id.chaprone1)
                val chaperonePhone4 =
                    viewV4!!
                        .findViewById<EditText>(R.id.chaprone2)
                params.put("chaperone24", chaperoneName4.text.toString())
                params.put("chaperoneph24", chaperonePhone4.text.toString())
            }
        }

        //kitcolorLL, kitcolorEt
        if (findViewById<TextView>(R.id.kitcolorTV).visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.kitcolorLL).visibility == View.VISIBLE) {
            // Text rows send one value under "txt" plus the row id, here txt9.
            items.add("9###Kit Color###text")
            params.put(
                "txt9",
                findViewById<TextView>(R.id.kitcolorEt).text.toString()
            )
        }
        //complexNamelay, complexNameEt
        val complexNametv =
            findViewById<LinearLayout>(R.id.complexNamelay)
        if (complexNametv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.complexNamelay).visibility == View.VISIBLE) {
            items.add("10###Complex Name###text")
            params.put(
                "txt10",
                findViewById<TextView>(R.id.complexNameEt).text.toString()
            )
        }

        //    fieldTv, fieldLay,fieldNoEt
        val fieldTv =
            findViewById<TextView>(R.id.fieldTv)
        if (fieldTv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.fieldLay).visibility == View.VISIBLE) {
            items.add("11###Field Number###text")
            params.put(
                "txt11",
                findViewById<TextView>(R.id.fieldNoEt).text.toString()
            )
        }
        //complexurlTV, etc
        val complexurlTV =
            findViewById<TextView>(R.id.complexurlTV)
        if (complexurlTV.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.complexurlLay).visibility == View.VISIBLE) {
            items.add("12###Complex URL###text")
            params.put(
                "txt12",
                findViewById<TextView>(R.id.complexurlEt).text.toString()
            )
        }

        //complexAddTV
        val complexAddTv =
            findViewById<TextView>(R.id.complexAddTV)
        if (complexAddTv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.complexAddLay).visibility == View.VISIBLE) {

            items.add("13###Complex Address###text")
            params.put(
                "txt13",
                findViewById<TextView>(R.id.addressSelectLat).text.toString()
            )
        }
        //complexphoneTV
        val complexPhoneTV =
            findViewById<TextView>(R.id.complexphoneTV)
        if (complexPhoneTV.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.complexphoneLay).visibility == View.VISIBLE) {
            items.add("14###Complex Phone###text")
            params.put(
                "txt14",
                findViewById<TextView>(R.id.complexPhoneEt).text.toString()
            )
        }
        //    hotelTV, hotelLay, hotelNameEt
        val hotelTeamNametv =
            findViewById<TextView>(R.id.hotelTV)
        if (hotelTeamNametv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.hotelLay).visibility == View.VISIBLE) {
            items.add("15###Hotel Name###text")
            params.put(
                "txt15",
                findViewById<EditText>(R.id.hotelNameEt).text.toString()
            )
        }
        //    hotelAddressTV, hotelAddressLay,hoteladdET
        val hotelAddressTv =
            findViewById<TextView>(R.id.hotelAddressTV)
        if (hotelAddressTv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.hotelAddressLay).visibility == View.VISIBLE) {
            items.add("16###Hotel Address###text")
            params.put(
                "txt16",
                findViewById<EditText>(R.id.hoteladdET).text.toString()
            )
        }
        //    hotelUrl, hotelUrlLay, hotel_urlET,
        val hotelUrlTv = findViewById<TextView>(R.id.hotelUrl)
        if (hotelUrlTv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.hotelUrlLay).visibility == View.VISIBLE) {
            items.add("17###Hotel URL###text")
            params.put("txt17", findViewById<EditText>(R.id.hotel_urlET).text.toString())
        }
        //hotelphoneTV, hotelphoneLay, hotelPhoneEt
        val hotelPhoneTv =
            findViewById<TextView>(R.id.hotelphoneTV)
        if (hotelPhoneTv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.hotelphoneLay).visibility == View.VISIBLE) {
            items.add("18###Hotel Phone###text")
            params.put(
                "txt18",
                findViewById<EditText>(R.id.hotelPhoneEt).text.toString()
            )
        }
        //    hotellinkTV, hotellinkLay, hotel_booking_linkET,
        val hotelLinkTv =
            findViewById<TextView>(R.id.hotellinkTV)
        if (hotelLinkTv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.hotellinkLay).visibility == View.VISIBLE) {
            items.add("19###Hotel Booking Link###text")
            params.put(
                "txt19",
                findViewById<EditText>(R.id.hotel_booking_linkET).text.toString()
            )
        }//video_coaching_sessionLay, video_coaching_sessionTimeHourseTv,
        // video_coaching_sessionTimeMinutesTv, video_coaching_sessionTimeAMPMTv, locationaddressET,

        if (findViewById<LinearLayout>(R.id.video_coaching_sessionLay).visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.video_coaching_sessionLay).visibility == View.VISIBLE) {
            // The timetext type uses the tt prefix: ttH100, ttM100, ttAP100 and ttlocation100.
            items.add("100###Video Coaching Session###timetext")
            params.put(
                "ttH100",
                findViewById<TextView>(R.id.video_coaching_sessionTimeHourseTv).text.toString()
            )
            params.put(
                "ttM100",
                findViewById<TextView>(R.id.video_coaching_sessionTimeMinutesTv).text.toString()
            )
            params.put(
                "ttAP100",
                findViewById<TextView>(R.id.video_coaching_sessionTimeAMPMTv).text.toString()
            )
            params.put(
                "ttlocation100",
                findViewById<EditText>(R.id.locationaddressET).text.toString()
            )
        }
        //    notesTv, notesLAy, notesEt



        if (findViewById<LinearLayout>(R.id.notesLAy).visibility == View.VISIBLE && findViewById<TextView>(R.id.notesTv).visibility == View.VISIBLE) {
            // The textarea type sends its value under "textarea" plus the id.
            items.add("105###Notes / Instructions###textarea")
            params.put(
                "textarea105",
                findViewById<EditText>(R.id.notesEt).text.toString()
            )
        }

        //    breakfastTv, breakfastLay, breakfasthoursTv, breakfastminutesTv, breakfastAMPM_Tv
        if (findViewById<LinearLayout>(R.id.breakfastLay).visibility == View.VISIBLE) {
            items.add("20###Breakfast###meal")
            // When breakfast is TBD, its time fields are sent empty. The location, address, phone,
            // URL, menu and notes are sent either way.
            if (tbdBreakfast) {
                params.put("mealH20", "")
                params.put("mealM20", "")
                params.put("mealAP20", "")
            } else {
                params.put(
                    "mealH20",
                    findViewById<TextView>(R.id.breakfasthoursTv).text.toString()
                )
                params.put(
                    "mealM20",
                    findViewById<TextView>(R.id.breakfastminutesTv).text.toString()
                )
                params.put(
                    "mealAP20",
                    findViewById<TextView>(R.id.breakfastAMPM_Tv).text.toString()
                )
            }
            //locationet, addressET, breackfastNoteET, breakfastPhoneET, urllET,menuchoiceET, locationet
            params.put("mlocation20", findViewById<EditText>(R.id.locationet).text.toString())
            params.put("maddress20", findViewById<EditText>(R.id.addressET).text.toString())
            params.put("mphone20", findViewById<EditText>(R.id.breakfastPhoneET).text.toString())
            params.put("murl20", findViewById<EditText>(R.id.urllET).text.toString())
            params.put("mmenu20", findViewById<EditText>(R.id.menuchoiceET).text.toString())
            params.put("mnotes20", findViewById<EditText>(R.id.breackfastNoteET).text.toString())

        }
        //    lunchLay, lunchTv
        if (findViewById<LinearLayout>(R.id.lunchLay).visibility == View.VISIBLE) {
            items.add("21###Lunch###meal")
            // Same TBD rule as breakfast, using lunch's id 21.
            if (isLunchTbd) {
                params.put("mealH21", "")
                params.put("mealM21", "")
                params.put("mealAP21", "")
            } else {
                params.put(
                    "mealH21",
                    findViewById<TextView>(R.id.lunchhoursTv).text.toString()
                )
                params.put(
                    "mealM21",
                    findViewById<TextView>(R.id.lunchminutesTv).text.toString()
                )
                params.put(
                    "mealAP21",
                    findViewById<TextView>(R.id.lunchAMPM_Tv).text.toString()
                )
            }
            //lunchlocationet, lunchaddressET, lunchPhoneET,  lunchNoteET, lunchmenuchoiceET,lunchurllET,
            params.put("mlocation21", findViewById<EditText>(R.id.lunchlocationet).text.toString())
            params.put("maddress21", findViewById<EditText>(R.id.lunchaddressET).text.toString())

            params.put("mphone21", findViewById<EditText>(R.id.lunchPhoneET).text.toString())
            params.put("murl21", findViewById<EditText>(R.id.lunchurllET).text.toString())
            params.put("mmenu21", findViewById<EditText>(R.id.lunchmenuchoiceET).text.toString())
            params.put("mnotes21", findViewById<EditText>(R.id.lunchNoteET).text.toString())
        }
        //    dinnerLAy, dinnerTv
        if (findViewById<LinearLayout>(R.id.dinnerLAy).visibility == View.VISIBLE) {
            items.add("22###Dinner###meal")
            // Same TBD rule as breakfast, using dinner's id 22.
            if (isDinnerTbd) {
                params.put("mealH22", "")
                params.put("mealM22", "")
                params.put("mealAP22", "")
            } else {
                params.put(
                    "mealH22",
                    findViewById<TextView>(R.id.dinnerhoursTv).text.toString()
                )
                params.put(
                    "mealM22",
                    findViewById<TextView>(R.id.dinnerminutesTv).text.toString()
                )
                params.put(
                    "mealAP22",
                    findViewById<TextView>(R.id.dinnerAMPM_Tv).text.toString()
                )
            }
            //dinnerlocationet, dinneraddressET, dinnerPhoneET, dinnerET, dinnermenuchoiceET,dinnerurllET,
            params.put("mlocation22", findViewById<EditText>(R.id.dinnerlocationet).text.toString())
            params.put("maddress22", findViewById<EditText>(R.id.dinneraddressET).text.toString())

            params.put("mphone22", findViewById<EditText>(R.id.dinnerPhoneET).text.toString())
            params.put("murl22", findViewById<EditText>(R.id.dinnerurllET).text.toString())
            params.put("mmenu22", findViewById<EditText>(R.id.dinnermenuchoiceET).text.toString())
            params.put("mnotes22", findViewById<EditText>(R.id.dinnerET).text.toString())
        }

        try {
            // Rows added at run time are read after the fixed rows, so they come last in
            // itineraryitems. If dynamicLayout was never set, the outer catch skips all of them
            // and the fixed rows are still sent.
            for (i in 0..dynamicLayout.childCount - 1) {
                try {
                    val inflatedView: View = dynamicLayout.getChildAt(i)
                    val hashTv = inflatedView.findViewById<TextView>(R.id.hashTv)
                    // hash text is "<id>###<title>###<type>"
                    val parArr =
                        hashTv.text.toString().split("###").toTypedArray()
                    // For dynamic text rows, the field is looked up inside the row, so rows that
                    // share the freeTextET id stay apart.
                    if (parArr[2] == "text") {
                        val freeTextEt =
                            inflatedView.findViewById<EditText>(R.id.freeTextET)
                        params.put("txt" + parArr[0], freeTextEt.text.toString())
                        items.add(hashTv.text.toString())
                    } else if (parArr[2] == "time") {

                        val inflatedCustomTimeTV =
                            inflatedView.findViewById<TextView>(R.id.customTimeTV)
                        params.put(
                            "timeH" + parArr[0],
                            findViewById<TextView>(R.id.customHoursTv).text.toString()
                        )
                        params.put(
                            "timeM" + parArr[0],
                            findViewById<TextView>(R.id.customMinutesTv).text.toString()
                        )
                        params.put(
                            "timeAP" + parArr[0],
                            findViewById<TextView>(R.id.customAMPM_Tv).text.toString()
                        )


                        items.add(hashTv.text.toString())

                    } else if (parArr[2] == "chaperone") {
                        val inflatedchaprone1 =
                            inflatedView.findViewById<EditText>(R.id.edtChaperoneName)
                        val inflatedchaprone2 =
                            inflatedView.findViewById<EditText>(R.id.edtChaperonePhone)


                        params.put("chaperone" + parArr[0], inflatedchaprone1.text.toString())
                        params.put("chaperoneph" + parArr[0], inflatedchaprone2.text.toString())

                        items.add(hashTv.text.toString())

                    } else if (parArr[2] == "textarea") {
                        val freeTextEt =
                            inflatedView.findViewById<EditText>(R.id.notesEt)
                        params.put("textarea" + parArr[0], freeTextEt.text.toString())
                        items.add(hashTv.text.toString())
                    } else if (parArr[2] == "meal") {
                        val breakfast_titleTV1 =
                            inflatedView.findViewById<TextView>(R.id.mealTitleTv)

                        val breakfasthoursTv1 =
                            inflatedView.findViewById<TextView>(R.id.mealHoursTv)
                        val breakfastminutesTv1 =
                            inflatedView.findViewById<TextView>(R.id.mealMinutesTv)
                        val breakfastAMPM_Tv1 =
                            inflatedView.findViewById<TextView>(R.id.mealAMPM_Tv)

                        val locationet1 =
                            inflatedView.findViewById<EditText>(R.id.mealLocationet)
                        val addressET1 = inflatedView.findViewById<EditText>(R.id.mealAddressET)
                        val breakfastPhoneET1 =
                            inflatedView.findViewById<EditText>(R.id.mealPhoneET)

                        val urllET1 = inflatedView.findViewById<EditText>(R.id.mealurllET)
                        val menuchoiceET1 =
                            inflatedView.findViewById<EditText>(R.id.mealMenuchoiceET)
                        val breackfastNoteET1 =
                            inflatedView.findViewById<EditText>(R.id.mealNoteET)

                        params.put(
                            "mealH" + parArr[0],
                            breakfasthoursTv1.text.toString()
                        )
                        params.put(
                            "mealM" + parArr[0],
                            breakfastminutesTv1.text.toString()
                        )
                        params.put(
                            "mealAP" + parArr[0],
                            breakfastAMPM_Tv1.text.toString()
                        )

                        params.put("mlocation" + parArr[0], locationet1.text.toString())
                        params.put("maddress" + parArr[0], addressET1.text.toString())
                        params.put("mphone" + parArr[0], breakfastPhoneET1.text.toString())
                        params.put("murl" + parArr[0], urllET1.text.toString())
                        params.put("mmenu" + parArr[0], menuchoiceET1.text.toString())
                        params.put("mnotes" + parArr[0], breackfastNoteET1.text.toString())
                        items.add(hashTv.text.toString())

                    }
                } catch (et: Exception) {
                    et.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // dateExtra and sid are lateinit, so reaching here before they are assigned throws
        // UninitializedPropertyAccessException and nothing is sent.
        params["date"] = dateExtra

        // Joins the entries with commas in insertion order. For example, ["1###Wake Up###time",
        // "9###Kit Color###text"] becomes "1###Wake Up###time,9###Kit Color###text". With no
        // entries the result stays "", which leads to the "select at least one" toast below.
        var itineraryItems = ""
        var i = 0
        while (i < items.size) {
            if (itineraryItems == "") {
                itineraryItems = items[i].toString()
            } else {
                itineraryItems = itineraryItems + "," + items[i]
            }
            i++
        }

        params["itineraryitems"] = itineraryItems
        println("ItninearyItems=>$itineraryItems")
        params["sid"] = sid
        params.put("uid", PreferenceConnector.readInteger(this@AddItineraryActivity, "userId", 0).toString())
        val saveTemplateCb = findViewById<CheckBox>(R.id.save_tineraryAsTemplate)
        // The template flag is "on" only when the checkbox is both checked and visible. A checked
        // but hidden box sends "off" and no templateName.
        if (saveTemplateCb.isChecked) {
            if (saveTemplateCb.visibility == View.VISIBLE) {
                params["cksaveTemplate"] = "on"
                params["templateName"] = findViewById<EditText>(R.id.templateNameET).text.toString()
            } else {
                params["cksaveTemplate"] = "off"
            }
        } else {
            params["cksaveTemplate"] = "off"
        }



        //save_tineraryAsTemplate, templateNameET

        if (itineraryItems != "") {
            if (saveTemplateCb.isChecked) {
                if (saveTemplateCb.visibility == View.VISIBLE) {
                    val templateName = findViewById<EditText>(R.id.templateNameET).text.toString().trim()
                    if (templateName.trim() == "") {
                        toast(
                            getString(R.string.template_name_is_required),
                            this,
                            Toast.LENGTH_LONG
                        )
                        return
                    }
                }

            }
            val apiService =
                AppClient().client.create(ApiInterface::class.java)
            showDialog()


            Log.e("input params", "input params for saveItineraryApi$params")
            // The request runs on a new thread and the results arrive on the main thread. This
            // lets the callbacks touch the dialog and the views.
            val call = apiService.saveItineraryApi(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())


            // The subscription is not kept, so nothing here disposes it if the screen closes
            // before a response arrives.
            call.subscribeWith(object : DisposableObserver<SubmitItineraryResponse?>() {
                override fun onNext(dataResponse: SubmitItineraryResponse) {

                    Log.e("Response is ", "Resposne for saveItineraryApi$dataResponse")

                    // The dialog is dismissed on both success and error. onComplete does nothing,
                    // so these two callbacks are the only places it is closed.
                    hideDialog()

                    // After a successful save, the list is fetched again through
                    // getItineraryList(true).
                    getItineraryList(true)

                }

                override fun onError(throwable: Throwable) {
                    println("SaveItinerary-------------- 77777777777" + throwable.message)
                    hideDialog()
                    // Only HTTP errors surface a message, taken from the "message" field of a JSON
                    // error body. optString gives "" when the field is absent. A body that is not
                    // JSON is ignored. Any other failure just closes the dialog.
                    if (throwable is HttpException) {
                        val body = throwable.response().errorBody()
                        try {

                            val strNew = body!!.string()

                            val respObj = JSONObject(strNew)

                            val message = respObj.optString("message")
                            error(message)


                        } catch (e: JSONException) {
                        }


                    }
                }

                override fun onComplete() {

                }
            })
        } else {
            toast(
                getString(R.string.please_select_atleast_one_itinerary),
                this,
                Toast.LENGTH_LONG
            )
        }
    }

    /**
     * Creates the progress dialog once and reuses it on later calls.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(this)
            dialog!!.show()
        } else {
            dialog!!.show()
        }
    }

    /**
     * Does nothing if the dialog was never created.
     */
    private fun hideDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }


    /**
     * Bindable holder for a single enabled flag.
     */
    class ScheduleObservable : BaseObservable() {


        private var isEnable = false


        fun isEnable(): Boolean {
            return isEnable
        }

        /**
         * notifyChange tells bound views that every property may have changed, not just this one.
         */
        fun setEnable(enable: Boolean) {
            isEnable = enable
            notifyChange()
        }

    }


}

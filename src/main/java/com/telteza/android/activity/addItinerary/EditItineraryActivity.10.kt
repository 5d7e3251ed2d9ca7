package com.telteza.android.activity.addItinerary

import android.app.ProgressDialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.responses.scheduling_itinerary.SchedulingResponse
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

/**
 * Builds the edit-itinerary request from the rows in dynamicLayout and the screen's fixed fields,
 * then posts it through updateItineraryApi.
 */
class EditItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {
     var isVideoAdded = false
    private var dialog: ProgressDialog? = null
    lateinit var dynamicLayout: LinearLayout
    lateinit var viewItinerary: SchedulingResponse
    private lateinit var sid: String

    /**
     * Each row's keys end in the item id from its hashTv tag. For example, "12###Lunch###meal"
     * gives mealH12, mealM12, mlocation12 and so on, and the whole tag is added to tags.
     */
    fun saveItineraryApi() {
        val pairs = HashMap<String, String>()
        val tags = ArrayList<String>()
        pairs["type"] = "submitedititinerary"
        pairs["uid"] = PreferenceConnector.readInteger(this, "userId", 0).toString()
        try {
            for (i in 0..dynamicLayout.childCount - 1) {
                val view = dynamicLayout.getChildAt(i)
                // A row that throws, for example one without hashTv, is skipped and its tag is not
                // sent. Keys already put for that row stay in pairs.
                try {
                    // hashTv holds the item tag as id###title###type
                    val tv = view.findViewById(R.id.hashTv) as TextView
                    // A tag with fewer than three parts throws here and the row is skipped. A tag
                    // whose type matches none of the branches adds nothing.
                    val splits = tv.text.split("###")
                    if (splits[2] == "text") {
                        val mText2 = view.findViewById(R.id.freeTextET) as EditText
                        pairs["txt${splits[0]}"] = mText2.text.toString()
                        tags.add(tv.text.toString())
                    } else if (splits[2] == "time") {
                        val hashText = view.findViewById(R.id.customTimeTV) as TextView
                        val customHoursTv = findViewById(R.id.customHoursTv) as TextView
                        pairs["timeH${splits[0]}"] = customHoursTv.text.toString()
                        val customMinutesTv = findViewById(R.id.customMinutesTv) as TextView
                        pairs["timeM${splits[0]}"] = customMinutesTv.text.toString()
                        val customAMPM_Tv = findViewById(R.id.customAMPM_Tv) as TextView
                        pairs["timeAP${splits[0]}"] = customAMPM_Tv.text.toString()
                        tags.add(tv.text.toString())
                    } else if (splits[2] == "chaperone") {
                        val edtChaperoneName = view.findViewById(R.id.edtChaperoneName) as EditText
                        val edtChaperonePhone = view.findViewById(R.id.edtChaperonePhone) as EditText
                        pairs["chaperone${splits[0]}"] = edtChaperoneName.text.toString()
                        pairs["chaperoneph${splits[0]}"] = edtChaperonePhone.text.toString()
                        tags.add(tv.text.toString())
                    } else if (splits[2] == "textarea") {
                        val edtTextArea = view.findViewById(R.id.edtTextArea) as EditText
                        pairs["textarea${splits[0]}"] = edtTextArea.text.toString()
                        tags.add(tv.text.toString())
                    } else if (splits[2] == "meal") {
                        val mealTitleTv = view.findViewById(R.id.mealTitleTv) as TextView
                        val mealHoursTv = view.findViewById(R.id.mealHoursTv) as TextView
                        val mealMinutesTv = view.findViewById(R.id.mealMinutesTv) as TextView
                        val mealAMPM_Tv = view.findViewById(R.id.mealAMPM_Tv) as TextView
                        val mealLocationET = view.findViewById(R.id.mealLocationet) as EditText
                        val mealAddressET = view.findViewById(R.id.mealAddressET) as EditText
                        val mealPhoneET = view.findViewById(R.id.mealPhoneET) as EditText
                        val mealurllET = view.findViewById(R.id.mealurllET) as EditText
                        val mealMenuchoiceET = view.findViewById(R.id.mealMenuchoiceET) as EditText
                        val mealNoteET = view.findViewById(R.id.mealNoteET) as EditText
                        pairs["mealH${splits[0]}"] = mealHoursTv.text.toString()
                        pairs["mealM${splits[0]}"] = mealMinutesTv.text.toString()
                        pairs["mealAP${splits[0]}"] = mealAMPM_Tv.text.toString()
                        pairs["mlocation${splits[0]}"] = mealLocationET.text.toString()
                        pairs["maddress${splits[0]}"] = mealAddressET.text.toString()
                        pairs["mphone${splits[0]}"] = mealPhoneET.text.toString()
                        pairs["murl${splits[0]}"] = mealurllET.text.toString()
                        pairs["mmenu${splits[0]}"] = mealMenuchoiceET.text.toString()
                        pairs["mnotes${splits[0]}"] = mealNoteET.text.toString()
                        tags.add(tv.text.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }

        // The video session always uses id 100 and type "timetext". Its keys use the "tt" prefix,
        // for example ttH100.
        if (isVideoAdded) {
            tags.add("100###Video Coaching Session###timetext") //Video Coaching Session
            val textView1 = findViewById(R.id.video_coaching_sessionTimeHourseT) as TextView
            pairs.put("ttH"+"100", textView1.getText().toString())
            val textView2 = findViewById(R.id.video_coaching_sessionTimeMinutesT) as TextView
            pairs.put("ttM"+"100", textView2.getText().toString())
            val textView3 = findViewById(R.id.video_coaching_sessionTimeAMPMT) as TextView
            pairs.put("ttAP"+"100", textView3.getText().toString())
            val locationaddressE = findViewById(R.id.locationaddressE) as EditText
            var loc = locationaddressE.getText()
            // ttlocation100 is only sent when the location field is not empty.
            if(!loc.toString().equals("")){
                val locationaddressE = findViewById(R.id.locationaddressE) as EditText
                pairs.put("ttlocation"+"100", locationaddressE.text.toString())
            }

        }

        // viewItinerary.data must be set before saving, or this throws.
        pairs.put("date",viewItinerary.data!!.sdate)
        // The tags are joined with commas and no trailing comma. For example,
        // ["12###Lunch###meal", "100###Video Coaching Session###timetext"] becomes
        // "12###Lunch###meal,100###Video Coaching Session###timetext".
        var ItninearyItems = ""
        for (tag in tags) {
            if (ItninearyItems == "") {
                ItninearyItems = tag
            } else {
                ItninearyItems += ",${tag}"
            }
        }
        pairs["itineraryitems"] = ItninearyItems
        println("ItninearyItems=>" + ItninearyItems)
        // sid must be assigned before saving, or this lateinit read throws.
        pairs["sid"]=this.sid
        pairs["uid"] = PreferenceConnector.readInteger(this, "userId", 0).toString()

        val cksaveTemplate = findViewById(R.id.save_tineraryAsTemplate) as CheckBox
        // "on" is sent only when the box is both checked and visible, and only then is
        // templateName included. Every other case sends "off".
        if (cksaveTemplate.isChecked()) {
            val saveTemplate = findViewById(R.id. save_tineraryAsTemplate) as CheckBox
            if (saveTemplate.visibility == View.VISIBLE) {
                pairs.put("cksaveTemplate","on")
                val templateNameET = findViewById(R.id.templateNameET) as EditText
                pairs.put("templateName", templateNameET.text.toString())
            } else {
                pairs.put("cksaveTemplate","off")
            }
        } else {
            pairs.put("cksaveTemplate","off")
        }

        // No request is made when no row produced a tag and no video session was added.
        if (!ItninearyItems.equals("")) {
            val cksaveTemplate = findViewById(R.id. save_tineraryAsTemplate) as CheckBox
            if(cksaveTemplate.isChecked()){
                val saveTemplate = findViewById(R.id. save_tineraryAsTemplate) as CheckBox
                if(saveTemplate.getVisibility() == View.VISIBLE) {
                    val templateNameET = findViewById(R.id.templateNameET) as EditText
                    val templateName = templateNameET.getText().toString()
                    // A blank or whitespace-only name stops the save before the dialog is shown or
                    // a request is made.
                    if(templateName.trim().toString().equals("")){
                        toast(getString(R.string.template_name_is_required), this, Toast.LENGTH_LONG);
                        return
                    }
                }
            }
            val apiService = AppClient().getClient().create(ApiInterface::class.java)
            // The dialog is shown before subscribing. Both onNext and onError hide it.
            showDialog()
            println("RequestP" + pairs.toString())
            apiService.updateItineraryApi(
                pairs
            ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
                DisposableObserver<SubmitItineraryResponse>() {
                override fun onNext(t: SubmitItineraryResponse) {
                    println("SaveItinerary-------------- 2222"+ t.toString())
                    hideDialog()
                    getItineraryList(true)

                }

                override fun onError(e: Throwable) {
                    println("SaveItinerary-------------- 77777777777"+e.message)
                    hideDialog()
                    if (e is HttpException) {
                        // Only HTTP errors show a message. Other failures just close the dialog,
                        // and a body that is not JSON is ignored.
                        val errorBody = e.response().errorBody()!!.string()
                        try {
                            // optString returns an empty string when "message" is absent.
                            val parseError = JSONObject(errorBody).optString("message")
                            error(parseError)
                        } catch (ex: JSONException) {
                        }
                    }
                }
                override fun onComplete() {

                }

            })
        } else {
            toast(getString(R.string.please_select_atleast_one_itinerary_only), this, Toast.LENGTH_LONG)

        }
    }
    /**
     * A single dialog is created once and reused. Failures to show it are ignored.
     */
    private fun showDialog() {
        try {
            if (dialog == null) {
                dialog = AppUtil.createProgressDialog(this);
            }
            dialog!!.show()
        } catch (ex: Exception) {

        }

    }
    private fun hideDialog() {
        try {
            dialog?.dismiss()
        } catch (ex: Exception) {

        }
    }
    /**
     * super.onBackPressed() runs first, and then getItineraryList(false) is called. Any exception
     * from that call is swallowed so finish() still runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            getItineraryList(false)
        } catch (e: Exception) {

        }
        finish()
    }

}

package com.telteza.android.activity.addItinerary

import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.Log
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.adapter.DeleteItineraryCustomAdapter
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.itinerarylist.AddItineraryResponse
import com.telteza.android.retrofit.itinerarylist.ItinerarylistResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import java.net.UnknownHostException

class AddItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {

    private lateinit var recyclerViewLayout: LinearLayout
    private var dialog: ProgressDialog? = null
    private var dialog1: ProgressDialog? = null
    private var mAlertDialogCustomItinerary: AlertDialog? = null
    private var clearItineraryBtn: AppCompatButton? = null
    private var doneItineraryBtn: AppCompatButton? = null
    var mRecyclerView11: RecyclerView? = null
    lateinit var mRecyclerView2: RecyclerView
    lateinit var tvNoCustomItineraryFound: TextView

    /**
     * Builds and shows the add-custom-itinerary dialog. Any exception during setup is printed and
     * swallowed, and if it is thrown before show() the dialog never appears.
     */
    private fun initAddCustomItineraryDialog() {
        try {
            AppUtil.hideKeyBoard(this)

            mAlertDialogCustomItinerary = AlertDialog.Builder(this@AddItineraryActivity).create()
            mAlertDialogCustomItinerary?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val layout =
                LayoutInflater.from(this@AddItineraryActivity).inflate(R.layout.add_custom_itinerary_dialog, null, false)
            val doneItinerary = layout.findViewById<AppCompatButton>(R.id.doneItinerary)
            val doneItineraryLayout = layout.findViewById<LinearLayout>(R.id.doneItineraryLayout)

            val newButton = layout.findViewById<AppCompatButton>(R.id.newButton)
            val existingButton = layout.findViewById<AppCompatButton>(R.id.existingButton)

            val newLayout = layout.findViewById<LinearLayout>(R.id.newLayout)
            // This local shadows the mRecyclerView11 property of the same name.
            val mRecyclerView11 = layout.findViewById<RecyclerView>(R.id.mRecyclerView2)

            val selectCustomItineraryLayout = layout.findViewById<LinearLayout>(R.id.selectcustomitineraryLay)
            val tvSelect = layout.findViewById<TextView>(R.id.tvSelect)
            val edAddTitle = layout.findViewById<EditText>(R.id.edAddTitle)

            val iamageViewques = layout.findViewById<ImageView>(R.id.ivQuestionMark)
            recyclerViewLayout = layout.findViewById(R.id.recyclerViewLayout)

            tvNoCustomItineraryFound = layout.findViewById(R.id.tvNoCustomItineraryFound)

            iamageViewques.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    val template = getString(R.string.question_mark)
                    template.toast(this@AddItineraryActivity, 1)


                }

            })

            // Switches to "new" mode. Both buttons are restyled so only one looks selected, and
            // the done row is shown only in this mode.
            newButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    existingButton.setBackgroundResource(R.drawable.rounded_shape_grey)
                    existingButton.setTextColor(
                        resources.getColor(R.color.black33)
                    )
                    newButton.setBackgroundResource(R.drawable.rounded_shape_sky)
                    newLayout.visibility = View.VISIBLE
                    recyclerViewLayout.visibility = View.GONE
                    newButton.setTextColor(resources.getColor(R.color.white))

                    doneItineraryLayout.visibility = View.VISIBLE

                }
            })

            // Switches to "existing" mode. This hides the new-itinerary form and the done row, and
            // shows the saved custom itineraries.
            existingButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    AppUtil.hideKeyBoard(this@AddItineraryActivity)

                    newButton.setBackgroundResource(R.drawable.rounded_shape_grey)
                    newButton.setTextColor(resources.getColor(R.color.black33))
                    existingButton.setBackgroundResource(R.drawable.rounded_shape_sky)
                    recyclerViewLayout.visibility = View.VISIBLE

                    val itineraryCustomSize = mItinerarylistResponse?.data?.itineraryCustom!!.size

                    // An empty custom list shows the "not found" text instead of the list.
                    if (itineraryCustomSize > 0) {
                        tvNoCustomItineraryFound.visibility = View.GONE
                        mRecyclerView11.visibility = View.VISIBLE

                    } else {
                        tvNoCustomItineraryFound.visibility = View.VISIBLE
                        mRecyclerView11.visibility = View.GONE
                    }
                    newLayout.visibility = View.GONE
                    existingButton.setTextColor(resources.getColor(R.color.white))
                    doneItineraryLayout.visibility = View.GONE

                }
            })

            // tvSelect's text is what the done button reads to choose the itinerary type.
            selectCustomItineraryLayout.setOnClickListener(
                SelectItineraryClickListener(
                    this@AddItineraryActivity,
                    tvSelect,
                    newButton
                )
            )
            doneItinerary.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Matched case-insensitively, so "Free Text" also creates a "text" itinerary.
                    // Any other selection is sent as "time".
                    if (tvSelect.text.toString().equals("free text", true)) {
                        createNewCustomItinerary(edAddTitle.text.toString(), "text")
                    } else {
                        createNewCustomItinerary(edAddTitle.text.toString(), "time")
                    }

                    // The request above already holds the entered values, so resetting the form
                    // here does not affect it. The selector goes back to the "time" default.
                    edAddTitle.setText("")
                    tvSelect.setText(getString(R.string.time))
                    mAlertDialogCustomItinerary!!.dismiss()

                }
            })

            if (mRecyclerView11 != null) {
                mRecyclerView11.layoutManager = LinearLayoutManager(this@AddItineraryActivity)
            }


            if (mRecyclerView11 != null) {
                // doneItineraryBtn and clearItineraryBtn must already be set. Otherwise !! throws,
                // the outer catch handles it, and setView/show are skipped.
                mRecyclerView11.adapter = DeleteItineraryCustomAdapter(
                    this@AddItineraryActivity,
                    tvNoCustomItineraryFound,
                    mRecyclerView11,
                    mRecyclerView2,
                    this.doneItineraryBtn!!,
                    clearItineraryBtn!!
                )
            }
            mAlertDialogCustomItinerary?.setView(layout)

            mAlertDialogCustomItinerary!!.setCancelable(true)
            mAlertDialogCustomItinerary?.show()

        } catch (e: Exception) {
            e.printStackTrace();
        }

    }



    private fun createNewCustomItinerary(itineraryName: String, itineraryType: String) {
        println("Response0: ")
        val apiService = AppClient().getClient().create(ApiInterface::class.java)

        showDialog1()
        Log.e(
            "Input params ",
            "Input Params createNewCustomItinerary : itineraryName : " + itineraryName + "itineraryType  : " + itineraryType
        )
        // The user id is sent as a string. It falls back to 0 when no id is stored.
        apiService.createNewItinerary(
            "customItinerary",
            "" + PreferenceConnector.readInteger(this@AddItineraryActivity, "userId", 0),
            itineraryName,
            itineraryType
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<AddItineraryResponse>() {

                override fun onNext(response: AddItineraryResponse) {
                    // The progress dialog is dismissed before anything else, so it closes even if
                    // the response reports failure.
                    hideDialog1()
                    Log.e("Response is ", "Response createNewCustomItinerary  : " + response.toString())

                    if (response.response.equals("success", true)) {
                        println("Response is iss : "+response.data)
                        response.data!!.toast(this@AddItineraryActivity, 1)
                        // toSync is false, so the list is refreshed and the activity stays open.
                        getItineraryList(false)
                    }

                }

                // Connectivity errors get a toast. HTTP errors show the "message" field of a JSON
                // error body, and optString gives "" when that field is absent. Bodies that are
                // not JSON are ignored.
                override fun onError(httpException: Throwable) {
                    println("Responsee: ${httpException.printStackTrace()}")
                    if (httpException is NoConnectivityException) {
                        httpException.message!!.toast(this@AddItineraryActivity)
                    } else if (httpException is UnknownHostException) {
                        getString(R.string.network_unavailable).toast(this@AddItineraryActivity)
                    }
                    hideDialog1()
                    if (httpException is HttpException) {
                        val errorBody = httpException.response().errorBody()
                        // string() consumes the body, so it is read only once.
                        val responseError = errorBody!!.string()
                        try {
                            val jObjError = JSONObject(responseError)
                            AppUtil.showAlert(jObjError.optString("message"), this@AddItineraryActivity)
                        } catch (e1: JSONException) {
                        }

                    }

                }
                override fun onComplete() {

                }

            })
    }

    /**
     * A single progress dialog is created lazily and reused. Overlapping requests share it, so the
     * first hideDialog1() closes it for all of them.
     */
    private fun showDialog1() {
        if (dialog1 == null) {
            dialog1 = AppUtil.createProgressDialog(this@AddItineraryActivity)
            dialog1!!.show()
        } else {
            dialog1!!.show()
        }
    }

    private fun hideDialog1() {
        if (dialog1 != null) {
            dialog1!!.dismiss()
        }
    }

    /**
     * Refreshes the shared itinerary data. With toSync, it also copies the template and
     * hashString, shows a success toast and closes the activity.
     */
    private fun getItineraryList(toSync: Boolean) {
        println("Response0: ")
        val apiService = AppClient().getClient().create(ApiInterface::class.java)

        showDialog1()
        Log.e("The input ", "input params for itinerarylist : " + "itineraryoptions")
        apiService.itinerarylist(
            "itineraryoptions",
            "" + PreferenceConnector.readInteger(this@AddItineraryActivity, "userId", 0)
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ItinerarylistResponse>() {

                override fun onNext(response: ItinerarylistResponse) {
                    hideDialog1()
                    Log.e("Response is ", "Response  getItineraryList : " + response.toString())
                    if (response.response.equals("success", true)) {

                        // This is the same object that mItinerarylistResponse refers to. The
                        // assignment below therefore keeps the current itinerary list rather than
                        // the one from the server.
                        val previousItinerarylistResponse = mItinerarylistResponse

                        println("Response: " + response.data!!.itinerary!!.size)

                        try {
                            mItinerarylistResponse!!.data!!.itinerary =
                                previousItinerarylistResponse!!.data!!.itinerary
                            mRecyclerView.adapter!!.notifyDataSetChanged()

                        } catch (e: Exception) {
                        }
                        // Only itineraryCustom is taken from the server response in the success
                        // branch.
                        try {
                            mItinerarylistResponse!!.data!!.itineraryCustom =
                                response.data!!.itineraryCustom
                        } catch (e: Exception) {
                        }

                        // Each adapter refresh is wrapped separately, so an uninitialized view or
                        // a missing adapter skips only that list.
                        try {
                            mRecyclerView2.adapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                        }

                        try {
                            // When mRecyclerView11 is null, ?.adapter gives null and !! throws.
                            // The catch absorbs that.
                            mRecyclerView11?.adapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                        }

                    }
                    // This check sits outside the success test above, so it runs on any response.
                    if (toSync) {

                        mItinerarylistResponse!!.data!!.itineraryTemplate = response.data!!.itineraryTemplate
                        mItinerarylistResponse!!.data!!.hashString = response.data!!.hashString

                        resources.getString(R.string.itinerary_added_successfully).toast(this@AddItineraryActivity, 1)
                        finish()
                    }
                }

                override fun onError(httpException: Throwable) {
                    println("Responsee: ${httpException.printStackTrace()}")
                    if (httpException is NoConnectivityException) {
                        httpException.message!!.toast(this@AddItineraryActivity)
                    } else if (httpException is UnknownHostException) {
                        getString(R.string.network_unavailable).toast(this@AddItineraryActivity)
                    }
                    hideDialog1()
                    if (httpException is HttpException) {
                        val errorBody = httpException.response().errorBody()
                        val responseError = errorBody!!.string()
                        try {
                            val jObjError = JSONObject(responseError)
                            AppUtil.showAlert(jObjError.optString("message"), this@AddItineraryActivity)
                        } catch (e1: JSONException) {
                        }

                    }

                }

                override fun onComplete() {
                }

            })
    }



}

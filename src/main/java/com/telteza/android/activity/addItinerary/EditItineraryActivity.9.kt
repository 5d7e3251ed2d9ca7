package com.telteza.android.activity.addItinerary

import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.activity.schedule_view_itinerary.viewGlobal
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
import java.net.UnknownHostException
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for editing itineraries. The list of itineraries is held in the shared
 * mItinerarylistResponse, which both the dialog and the reload read and write.
 */
class EditItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {
private lateinit var recyclerViewLayout: LinearLayout
    lateinit var mRecyclerView2: RecyclerView
    private var doneItineraryBtn: AppCompatButton? = null
    private var clearItineraryBtn: AppCompatButton? = null
    lateinit var tvNoCustomItineraryFound: TextView


    /**
     * Builds a new dialog on each call. doneItineraryBtn and clearItineraryBtn must be set before
     * this runs. Otherwise the `!!` below throws, the catch only prints it, and no dialog appears.
     */
    private fun initAddCustomItineraryDialog() {
        try {
            AppUtil.hideKeyBoard(this@EditItineraryActivity)
            mAlertDialogCustomItinerary = AlertDialog.Builder(this).create()
            mAlertDialogCustomItinerary?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val inflater = LayoutInflater.from(this)
            val subView = inflater.inflate(R.layout.add_custom_itinerary_dialog, null, false)
            val doneButton = subView.findViewById<AppCompatButton>(R.id.doneItinerary)
            val doneItineraryLayout = subView.findViewById<LinearLayout>(R.id.doneItineraryLayout)
            val newButton = subView.findViewById<AppCompatButton>(R.id.newButton)
            val existingButton = subView.findViewById<AppCompatButton>(R.id.existingButton)
            val newLayout = subView.findViewById<LinearLayout>(R.id.newLayout)
            val mRecyclerView1 = subView.findViewById<RecyclerView>(R.id.recyclerView1)
            val selectCustomItineraryLayout =
                subView.findViewById<LinearLayout>(R.id.selectcustomitineraryLay)
            val tvSelect = subView.findViewById<TextView>(R.id.tvSelect)
            val edAddTitle = subView.findViewById<EditText>(R.id.edAddTitle)
            val ivQuestionMark = subView.findViewById<ImageView>(R.id.ivQuestionMark)
            // These fields are reassigned on every build, so they always point at the views of the
            // latest dialog.
            recyclerViewLayout = subView.findViewById(R.id.recyclerViewLayout)
            tvNoCustomItineraryFound = subView.findViewById(R.id.tvNoCustomItineraryFound)

            ivQuestionMark.setOnClickListener {
                toast(
                    getString(R.string.question_mark),
                    this@EditItineraryActivity, length = Toast.LENGTH_LONG
                )
            }


            newButton.setOnClickListener {
                existingButton.setBackgroundResource(R.drawable.rounded_shape_grey)
                existingButton.setTextColor(resources.getColor(R.color.black33))
                newButton.setBackgroundResource(R.drawable.rounded_shape_sky)
                newLayout.visibility = View.VISIBLE
                recyclerViewLayout.visibility = View.GONE
                newButton.setTextColor(resources.getColor(R.color.white))
                doneItineraryLayout.visibility = View.VISIBLE
            }

            existingButton.setOnClickListener {
                AppUtil.hideKeyBoard(this@EditItineraryActivity)
                newButton.setBackgroundResource(R.drawable.rounded_shape_grey)
                newButton.setTextColor(resources.getColor(R.color.black33))
                existingButton.setBackgroundResource(R.drawable.rounded_shape_sky)
                recyclerViewLayout.visibility = View.VISIBLE
                // This check runs later, on click, outside the surrounding try. It needs the
                // itinerary list to be loaded already, with a non-null itineraryCustom.
                if (mItinerarylistResponse?.data?.itineraryCustom!!.size > 0) {
                    tvNoCustomItineraryFound.visibility = View.GONE
                    mRecyclerView1.visibility = View.VISIBLE

                } else {
                    tvNoCustomItineraryFound.visibility = View.VISIBLE
                    mRecyclerView1.visibility = View.GONE
                }
                newLayout.visibility = View.GONE
                existingButton.setTextColor(resources.getColor(R.color.white))
                doneItineraryLayout.visibility = View.GONE
            }

            selectCustomItineraryLayout.setOnClickListener(
                SelectItineraryTypeClickListener(
                    this,
                    tvSelect,
                    newButton
                )
            )

            doneButton.setOnClickListener {

                // The type comes from the label text. Only "free text", in any letter case, maps
                // to "text". Every other label, including the default time label, maps to "time".
                if (tvSelect.text.toString().equals("free text", true)) {
                    createNewCustomItinerary(edAddTitle.text.toString(), "text")
                } else {
                    createNewCustomItinerary(edAddTitle.text.toString(), "time")
                }
                // The fields are reset right away, without waiting for the request, so the next
                // opening starts blank with time selected.
                edAddTitle.setText("")
                tvSelect.text = getString(R.string.time)
                mAlertDialogCustomItinerary!!.dismiss()
            }


            mRecyclerView1?.layoutManager = LinearLayoutManager(this)
            mRecyclerView1?.adapter = DeleteItineraryCustomAdapter(
                this,
                tvNoCustomItineraryFound,
                mRecyclerView1,
                mRecyclerView2,
                doneItineraryBtn!!,
                clearItineraryBtn!!
            )
            mAlertDialogCustomItinerary?.setView(subView)
            mAlertDialogCustomItinerary!!.setCancelable(true)
            mAlertDialogCustomItinerary?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds only the most recently built dialog, which the done button dismisses.
     */
    private var mAlertDialogCustomItinerary: AlertDialog? = null

    /*********************************/
    /*create new custom itinerary */
    private fun createNewCustomItinerary(itineraryName: String, itineraryType: String) {
        println("Response0: ")
        val retrofitInterface: ApiInterface =
            AppClient().getClient().create(ApiInterface::class.java)
        // This progress dialog is hidden in onNext and in onError, so each outcome of the request
        // closes it.
        showDialog1()
        retrofitInterface.createNewItinerary(
            "customItinerary",
            PreferenceConnector.readInteger(this, "userId", 0).toString(),
            itineraryName, itineraryType
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<AddItineraryResponse>() {
                override fun onNext(t: AddItineraryResponse) {
                    hideDialog1()
                    println("Response1: ")
                    if (t.response.equals("success", true)) {
                        println("Response: " + t.data)
                        toast(t.data!!, this@EditItineraryActivity, length = Toast.LENGTH_LONG)
                        getItineraryList(false)
                    }
                }

                override fun onComplete() {

                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    println("Responsee: " + Unit)
                    // Only these two exception types produce a toast. Other errors are just
                    // printed, except HttpException, which is handled below.
                    when (t) {
                        is NoConnectivityException -> {
                            toast(t.message!!, this@EditItineraryActivity)
                        }
                        is UnknownHostException -> {
                            toast(
                                getString(R.string.network_unavailable),
                                this@EditItineraryActivity
                            )
                        }
                    }
                    hideDialog1()
                    // The error body is read once as JSON, and its "message" field is shown in an
                    // alert. A body that isn't JSON is ignored.
                    if (t is HttpException) {
                        val errorbody = t.response().errorBody()

                        val responseString: String = errorbody!!.string()
                        try {
                            val jsonObject = JSONObject(responseString)
                            val message = jsonObject.optString("message")
                            AppUtil.showAlert(
                                message,
                                this@EditItineraryActivity
                            )
                        } catch (e: JSONException) {

                        }
                    }
                }
            })
    }


    private var dialog: ProgressDialog? = null

    private var dialog1: ProgressDialog? = null


    /**
     * One ProgressDialog is created on first use and reused after that.
     */
    private fun showDialog1() {
        if (dialog1 == null) {
            dialog1 = AppUtil.createProgressDialog(this)
            dialog1!!.show()
        } else {
            dialog1!!.show()
        }
    }

    /**
     * Does nothing if the dialog was never created.
     */
    private fun hideDialog1() {
        if (dialog1 != null) {
            dialog1!!.dismiss()
        }
    }


    //get itinerary list
    private fun getItineraryList(toSync: Boolean) {
        println("Response0: ")
        val retrofitInterface: ApiInterface =
            AppClient().getClient().create(ApiInterface::class.java)
        retrofitInterface.itinerarylist(
            "itineraryoptions",
            PreferenceConnector.readInteger(this, "userId", 0).toString()
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ItinerarylistResponse>() {
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    println("Responsee: " + Unit)
                    when (t) {
                        is NoConnectivityException -> {
                            toast(t.message!!, this@EditItineraryActivity)
                        }
                        is UnknownHostException -> {
                            toast(
                                getString(R.string.network_unavailable),
                                this@EditItineraryActivity
                            )
                        }
                    }

                    if (t is HttpException) {
                        val errorbody = t.response().errorBody()
                        val responseString: String = errorbody!!.string()
                        try {
                            val jsonObject = JSONObject(responseString)
                            val message = jsonObject.optString("message")
                            AppUtil.showAlert(
                                message,
                                this@EditItineraryActivity
                            )
                        } catch (e: JSONException) {

                        }
                    }
                }

                override fun onComplete() {

                }

                override fun onNext(t: ItinerarylistResponse) {
                    println("Response1: ")
                    if (t.response.equals("success", true)) {
                        mItinerarylistResponse
                        // Replaced only when the response is "success". A failed reload keeps the
                        // previous list, and the existing-button check uses that one.
                        mItinerarylistResponse = t
                        if (toSync) {
                            toast(
                                resources.getString(R.string.itinerary_updated_successfully),
                                this@EditItineraryActivity, length = Toast.LENGTH_LONG
                            )
                            viewGlobal!!.finish()
                            finish()
                        }
                    }
                }
            })
    }


}

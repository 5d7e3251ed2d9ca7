package com.telteza.android.activity.schedule_view_itinerary

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.adapter.MenuItemListAdapter
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.menu_detail.DataItem
import com.telteza.android.retrofit.menu_detail.GameScheduleMenuListResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.error
import com.telteza.android.utils.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class ViewItineraryActivity : AppCompatActivity() {

    var mGameScheduleMenuListResponse: GameScheduleMenuListResponse? = null

    private var mAlertDialogCustomItinerary: AlertDialog? = null


        // Converts an hour/minute pair with its AM/PM marker to minutes for comparison
        private fun getComparedTimeWith(type: String, hrMinArray: List<String>) : Int{
        // hrMinArray must hold numeric hour and minute strings at indexes 0 and 1, or toInt()
        // throws. The type match is case-sensitive, so anything other than "AM" or "PM" takes the
        // plain branch.
        var temp = 0

        // "12" with AM is moved past the end of the day: 12:30 AM gives (12 + 12) * 60 + 30 =
        // 1470, which is above any PM value (11:59 PM gives 23 * 60 + 59 = 1439).
        if(type == "AM" && hrMinArray[0] == "12") {
            temp = hrMinArray[0].toInt() + 12
            temp *= 60
            temp += hrMinArray[1].toInt()

        } else if (type == "PM" && hrMinArray[0] != "12"){
            temp = hrMinArray[0].toInt() + 12
            temp *= 60
            temp += hrMinArray[1].toInt()

        } else {
            temp = hrMinArray[0].toInt()
            temp *= 60
            temp += hrMinArray[1].toInt()
        }

        return temp
    }


        private fun getScheduleMenuList(sid: String) {

            val apiService = AppClient().client.create(ApiInterface::class.java)

            showDialog1()

            // The request runs on a new thread and its results come back on the main thread, so
            // the dialog and toast calls below touch views safely.
            apiService.getMenuList("schedulingmenu", sid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<GameScheduleMenuListResponse>() {
                    override fun onNext(gameScheduleMenuListResponse: GameScheduleMenuListResponse) {

                        hideDialog1()

                        try {
                            Log.e("getScheduleMenuList", "getScheduleMenuList : $gameScheduleMenuListResponse")


                            error("jordan---" + gameScheduleMenuListResponse.toString())

                                // The field is replaced only by a non-empty list. A null or empty
                                // reply keeps the previous menu, and any exception inside this
                                // block is dropped.
                                if (gameScheduleMenuListResponse.data != null && gameScheduleMenuListResponse.data!!.isNotEmpty()) {
                                    mGameScheduleMenuListResponse = gameScheduleMenuListResponse
                                }
                        } catch (e: Exception) {
                        }

                    }

                    override fun onError(e: Throwable) {
                        println("ResponseeItineray: " + e.printStackTrace())
                        if (e is NoConnectivityException) {
                            // This uses the exception's own message, so it throws if that message
                            // is null.
                            toast(e.message!!,
                                this@ViewItineraryActivity)
                        } else if (e is UnknownHostException) {
                            toast(
                                resources.getString(R.string.network_unavailable),
                                this@ViewItineraryActivity
                            )
                        }
                        // The progress dialog is hidden for every error type, after any
                        // connectivity toast.
                        hideDialog1()

                        if (e is HttpException) {
                            val responseBody = e.response()!!.errorBody()
                            val jsonObject: JSONObject
                            try {
                                // string() consumes the error body, so it can be read only once. A
                                // body that is not JSON is ignored, and a missing "message" key
                                // shows an empty alert.
                                jsonObject = JSONObject(responseBody!!.string())
                                AppUtil.showAlert(jsonObject.optString("message"), this@ViewItineraryActivity)
                            } catch (e1: JSONException) {
                            }

                        }
                    } override fun onComplete() {}
                })

        }

        private fun showMenuListDialog(){

            // This resets the type to match the breakfast list that the dialog builds first.
            selecteType = "breakfast"

            AppUtil.hideKeyBoard(this)

            mAlertDialogCustomItinerary = AlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar)
                .create()

            mAlertDialogCustomItinerary?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val alertDialogLayoutCustom = LayoutInflater.from(this).inflate(R.layout.menu_list_detail_dialog, null, false)

            val breakFastButton = alertDialogLayoutCustom.findViewById<AppCompatButton>(R.id.breakFastButton)
            val lunchButton = alertDialogLayoutCustom.findViewById<AppCompatButton>(R.id.lunchButton)
            val dinnerButton = alertDialogLayoutCustom.findViewById<AppCompatButton>(R.id.dinnerButton)
            val recyclerView = alertDialogLayoutCustom.findViewById<RecyclerView>(R.id.recyclerView)
            val backIV = alertDialogLayoutCustom.findViewById<ImageView>(R.id.backIV)
            val orange1 = alertDialogLayoutCustom.findViewById<View>(R.id.orange1)
            val orange2 = alertDialogLayoutCustom.findViewById<View>(R.id.orange2)
            val orange3 = alertDialogLayoutCustom.findViewById<View>(R.id.orange3)

            recyclerView?.layoutManager = LinearLayoutManager(this)

            var dataItemArrList = mutableListOf<DataItem>()

            // The field and its data must be non-null before this dialog opens, or the !! throws.
            // Items whose id equals "" are left out of the first list.
            mGameScheduleMenuListResponse!!.data!!
                .filterTo(dataItemArrList) { !it.id.equals("") }

            recyclerView?.adapter = MenuItemListAdapter(this, dataItemArrList)

            breakFastButton.setOnClickListener(MenuTabListener1(recyclerView, orange1, orange2, orange3))

            lunchButton.setOnClickListener(MenuTabListener2(recyclerView, orange1, orange2, orange3))

            dinnerButton.setOnClickListener(MenuTabListener3(recyclerView, orange1, orange2, orange3))

            backIV.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    mAlertDialogCustomItinerary!!.dismiss()

                }
            })

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            // Together with the no-title theme and the transparent window, this minimum size makes
            // the dialog fill the display.
            alertDialogLayoutCustom.minimumWidth = displayMetrics.widthPixels
            alertDialogLayoutCustom.minimumHeight = displayMetrics.heightPixels

            mAlertDialogCustomItinerary?.setView(alertDialogLayoutCustom)
            // Back and outside taps close the dialog as well as backIV.
            mAlertDialogCustomItinerary!!.setCancelable(true)

            mAlertDialogCustomItinerary?.show()

        }

    inner class MenuTabListener1 internal constructor(
        private val recyclerView: RecyclerView?,
        private val orange1: View?,
        private val orange2: View?,
        private val orange3: View?
    ) :
        View.OnClickListener {

        override fun onClick(view: View) {
            selecteType = "breakfast"

            recyclerView!!.layoutManager = LinearLayoutManager(this@ViewItineraryActivity, LinearLayoutManager.VERTICAL, false)

            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = null

            var dataItemObjList = mutableListOf<DataItem>()

            // This copies all of data with no id filter, so the list can differ from the one built
            // in showMenuListDialog.
            dataItemObjList.addAll(mGameScheduleMenuListResponse!!.data!!)

            recyclerView.adapter = MenuItemListAdapter(this@ViewItineraryActivity, dataItemObjList)

            // The tab in use shows as the number of primary-coloured bars: all three for
            // breakfast, two for lunch and one for dinner.
            orange1!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorPrimary
                )
            )

            orange2!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorPrimary
                )
            )

            orange3!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorPrimary
                )
            )

        }
    }

    inner class MenuTabListener2 internal constructor(
        private val recyclerView: RecyclerView?,
        private val orange1: View?,
        private val orange2: View?,
        private val orange3: View?
    ) :
        View.OnClickListener {

        override fun onClick(view: View) {
            selecteType = "lunch"



            recyclerView!!.layoutManager =
                LinearLayoutManager(this@ViewItineraryActivity, LinearLayoutManager.VERTICAL, false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = null


            val dataItemObjList = mutableListOf<DataItem>()

            dataItemObjList.addAll(mGameScheduleMenuListResponse!!.data!!)

            recyclerView.adapter = MenuItemListAdapter(this@ViewItineraryActivity, dataItemObjList)

            orange1!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorWhite
                )
            )

            orange2!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorPrimary
                )
            )

            orange3!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorPrimary
                )
            )

        }
    }

    inner class MenuTabListener3 internal constructor(
        private val recyclerView: RecyclerView?,
        private val orange1: View?,
        private val orange2: View?,
        private val orange3: View?
    ) :
        View.OnClickListener {

        override fun onClick(view: View) {
            selecteType = "dinner"



            recyclerView!!.layoutManager =
                LinearLayoutManager(this@ViewItineraryActivity, LinearLayoutManager.VERTICAL, false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = null


            val dataItemObjList = mutableListOf<DataItem>()

            dataItemObjList.addAll(mGameScheduleMenuListResponse!!.data!!)

            recyclerView.adapter = MenuItemListAdapter(this@ViewItineraryActivity, dataItemObjList)

            orange1!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorWhite
                )
            )

            orange2!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorWhite
                )
            )

            orange3!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorPrimary
                )
            )
        }
    }

}

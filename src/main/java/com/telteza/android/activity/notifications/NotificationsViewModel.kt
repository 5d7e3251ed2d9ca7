/*
 * Runs two RxJava requests built through AppClient and ApiInterface, each on the io scheduler with
 * its results on the main thread. The list load starts from init, and the mark-read call chains
 * into a fresh load when it succeeds. Each request sets apiCallShowDialog true before subscribing
 * and false in onNext or onError. A load refills dataList, derives cantList from it, picks one of
 * them by the notification_type setting, and sends that choice to noData and, as a copy, to
 * mNotificationBeanlist. Within this class, the observable lists, noData and mNotificationBeanlist
 * are written only from those main-thread callbacks.
 */
package com.telteza.android.activity.notifications

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telteza.android.R
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.notification_response.DetailsItem
import com.telteza.android.retrofit.responses.notification_response.NotificationListResponse
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Loads the user's notifications (serviceapi type=notification) for NotificationsActivity and marks
 * the ticked ones read (notificationmarkasRead), then loads them again. With the notification_type
 * setting 1 ("selected") only the "can't make it" notifications are listed.
 */
class NotificationsViewModel(application: Application) : AndroidViewModel(application) {
    private val mContext: Context = application
    /**
     * Set true when a request starts, and false in that request's onNext or onError.
     */
    private val apiCallShowDialog = MutableLiveData<Boolean?>()
    /**
     * Receives a new copy of the list chosen for display after each response that reaches onNext;
     * onError leaves it unchanged.
     */
    val mNotificationBeanlist = MutableLiveData<ArrayList<DetailsItem>?>()
    private val dataList: ObservableList<DetailsItem> = ObservableArrayList()
    /**
     * The part of dataList whose message contains the cant_make_it string, ignoring case.
     */
    private val cantList: ObservableList<DetailsItem> = ObservableArrayList()
    /**
     * True when the list chosen for display is empty.
     */
    private val noData = ObservableBoolean(false)

    /**
     * The first load starts as soon as the view model is built, before any observer is attached.
     */
    init {
        getNotificationList()
    }

    fun isApiCallShowDialog(): LiveData<Boolean?> = apiCallShowDialog

    fun getNotificationDataList(): ObservableList<DetailsItem> = dataList

    fun getNotificationCantList(): ObservableList<DetailsItem> = cantList

    fun getNoDataFount(): ObservableBoolean = noData

    /**
     * Read anew on every response, so a changed setting takes effect on the next load; 0, the
     * default, shows the full list.
     */
    fun getNotification_type(): Int =
        PreferenceConnector.readInteger(mContext, PreferenceConnector.notification_type, 0)

    /**
     * Sent as the text "0" when no user id is stored.
     */
    private fun userId(): String = PreferenceConnector.readInteger(mContext, "userId", 0).toString()

    fun getNotificationList() {
        val input = HashMap<String, String>()
        input["type"] = "notification"
        input["uid"] = userId()
        apiCallShowDialog.value = true
        AppClient().getClient2().create(ApiInterface::class.java).getNotificationlist(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NotificationListResponse>() {
                override fun onNext(t: NotificationListResponse) {
                    apiCallShowDialog.value = false
                    // A response that is not "success" in any case, or has null details, counts as
                    // no notifications, so both lists are emptied rather than left from the last
                    // load.
                    val details = if (t.response.equals("success", true)) t.details.orEmpty() else emptyList()
                    val cant = mContext.getString(R.string.cant_make_it)
                    dataList.clear()
                    dataList.addAll(details)
                    cantList.clear()
                    // A message holding that string in any case is kept; a null message is read as
                    // empty and dropped.
                    cantList.addAll(details.filter { it.message.orEmpty().contains(cant, true) })
                    val shown = if (getNotification_type() == 1) cantList else dataList
                    noData.set(shown.isEmpty())
                    // The ArrayList copy means a later clear of dataList or cantList does not
                    // change the value observers already hold.
                    mNotificationBeanlist.value = ArrayList(shown)
                }

                override fun onError(e: Throwable) {
                    apiCallShowDialog.value = false
                    // The lists keep the previous load here, and noData follows the full list
                    // whatever the setting.
                    noData.set(dataList.isEmpty())
                    // Only connectivity failures get a toast; other errors just end the loading
                    // state.
                    if (e is NoConnectivityException) toast(e.message!!, mContext)
                }

                override fun onComplete() {}
            })
    }

    /**
     * ids are the ticked notifications' ids joined by commas ("3,7"); checkedIds holds the same ids.
     */
    fun markAsReadApi(ids: String, checkedIds: ArrayList<Int?>) {
        val input = HashMap<String, String>()
        input["type"] = "notificationmarkasRead"
        input["uid"] = userId()
        input["nid"] = ids
        apiCallShowDialog.value = true
        AppClient().getClient2().create(ApiInterface::class.java).notificationmarkasRead(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NotificationMarkAsreadResponse>() {
                override fun onNext(t: NotificationMarkAsreadResponse) {
                    apiCallShowDialog.value = false
                    // The reload sets apiCallShowDialog back to true, so the loading state goes
                    // off and straight on again.
                    if (t.response.equals("success", true)) {
                        getNotificationList()
                    } else {
                        // The server's data text is shown when present, otherwise a generic retry
                        // message.
                        toast(t.data ?: "Please try again.", mContext)
                    }
                }

                override fun onError(e: Throwable) {
                    apiCallShowDialog.value = false
                    if (e is NoConnectivityException) toast(e.message!!, mContext)
                    else toast("Please try again.", mContext)
                }

                override fun onComplete() {}
            })
    }
}

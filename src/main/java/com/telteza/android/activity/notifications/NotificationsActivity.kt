/*
 * Shows the notification list through data binding and NotificationsViewModel, and lets the user
 * select items and mark them as read. A LiveData observer attached in onResume copies the list
 * into notilist. The select-all checkbox sets or clears the check flag on notilist and on the view
 * model's list, then refreshes the RecyclerView adapter. The mark-as-read button sends the checked
 * ids to the view model as a comma-joined string and then clears select-all. A broadcast with
 * action isanychecked unchecks select-all when not every item is checked, and flags the change so
 * that item selections are kept.
 */
package com.telteza.android.activity.notifications

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.databinding.ActivityNotificationsBinding
import com.telteza.android.retrofit.responses.notification_response.DetailsItem
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.error

import java.util.ArrayList

class NotificationsActivity : AppCompatActivity() {
    private var notificationsBinding: ActivityNotificationsBinding? = null
    private var dialog: ProgressDialog? = null
    /**
     * Null until the observer from onResume delivers a non-null list; until then the handlers
     * below fail on it and their catch blocks swallow the error.
     */
    private var notilist: ArrayList<DetailsItem>? = null
    /**
     * Ids of the checked items, rebuilt on each mark-as-read click.
     */
    private var listposiion: ArrayList<Int?> = ArrayList<Int?>()
    /**
     * Checked ids joined by commas, e.g. "3,7".
     */
    private var markaslist = ""
/**
 * Set by the receiver just before it unchecks select-all, so the listener skips clearing the
 * items.
 */
var fromBroadcastReceiver=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_notifications)
        notificationsBinding!!.viewModel = ViewModelProviders.of(this)[NotificationsViewModel::class.java]
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            onBackPressed() }
        // Shows the progress dialog while the view model reports true and hides it on false.
        notificationsBinding!!.viewModel!!.isApiCallShowDialog().observe(this, showhideDialog())

        findViewById<CheckBox>(R.id.checkSelctAll).setOnCheckedChangeListener { buttonView, isChecked ->
            error("ssssssssssss eyes avi")
            try {
                if (isChecked) {
                    // An empty list disables the checkbox, so it cannot be checked again.
                    findViewById<CheckBox>(R.id.checkSelctAll).isEnabled = !notilist.isNullOrEmpty()
                    for (item in notilist!!) {
                        item.check = true
                    }
                    // Both lists are flagged before a single adapter refresh.
                    for (item in notificationsBinding!!.viewModel!!.getNotificationDataList()) {
                        item.check = true
                    }
                    findViewById<RecyclerView>(R.id.notiRecycle).adapter!!.notifyDataSetChanged()
                } else {

                    // A broadcast-driven uncheck must not clear every item's selection
                    if (!fromBroadcastReceiver) {
                        for (item in notilist!!) {
                            item.check = false
                        }
                        for (item in notificationsBinding!!.viewModel!!.getNotificationDataList()) {
                            item.check = false
                        }
                        findViewById<RecyclerView>(R.id.notiRecycle).adapter!!.notifyDataSetChanged()
                    }

                }
// Reset after each change, so a later user uncheck clears the items again.
fromBroadcastReceiver=false
            } catch (e: Exception) {
            }
        }

        findViewById<TextView>(R.id.unreadnotoficationcountTv).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.laymarkasread).setOnClickListener {

            try {


                markaslist = ""
                listposiion!!.clear()
                // Ids 3 (checked), 5 (unchecked) and 7 (checked) build "3,7,", trimmed below to
                // "3,7".
                for ((index, item) in notilist!!.withIndex()) {

                    if (item.check) {
                        markaslist += item.id!!.toInt().toString() + ","
                        listposiion!!.add(item.id)
                    }
                }

                // With nothing checked, no request is sent and select-all is left as it is.
                if (markaslist.length > 0) {
                    // drop the trailing comma
                    markaslist = markaslist.substring(0, markaslist.length - 1)
                    notificationsBinding!!.viewModel!!.markAsReadApi(markaslist, listposiion!!)
                    // This is not broadcast-driven, so the listener clears every item's check
                    // flag.
                    findViewById<CheckBox>(R.id.checkSelctAll).isChecked = false
                }

            } catch (e: Exception) {
            }
        }

        // Sets the shared top-level flag declared beside this class.
        fromnotification = true
        registerReceiverForPushNotification()
    }
    /**
     * Counts the checked items and unchecks select-all when they are fewer than the list size;
     * e.g. 4 of 5 checked unchecks it.
     */
    private val myReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(arg0: Context, arg1: Intent) {

            var checkList = 0
            try {
                checkList = notilist!!.count { item -> item.check }
            } catch (e: Exception) {
            }
            // When every item is checked, select-all stays as it is.
            if (checkList != notilist!!.size) {
                fromBroadcastReceiver = true;
                findViewById<CheckBox>(R.id.checkSelctAll).isChecked = false
            }

        }
    }

    /**
     * Listens for the isanychecked action until onDestroy; registration errors are ignored.
     */
    private fun registerReceiverForPushNotification() {
        try {
            var filterPush = IntentFilter()
            filterPush.addAction(isanychecked)
            registerReceiver(myReceiver, filterPush)
        } catch (e: Exception) {
        }
    }

    private fun unRegisterReceiverForPushNotification() {

        try {
            // Errors are ignored, e.g. when registration had failed.
            unregisterReceiver(myReceiver)
        } catch (e: Exception) {
        }
    }

    fun setNotificationAdapter() {
    }

    private fun showDialog() {
        // The dialog is created once and reused on later calls.
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(this)
            dialog!!.show()
        } else {
            dialog!!.show()
        }
    }

    private fun hideDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()


        // Keeps notilist in step with the view model's list each time the screen resumes.
        notificationsBinding!!.viewModel!!.mNotificationBeanlist.observe(this, listobser())
        Log.e(
            "Notification List ",
            "Notification List is  :: ${notificationsBinding!!.viewModel!!.mNotificationBeanlist}"
        )

    }

    private fun listobser(): Observer<ArrayList<DetailsItem>?> {
        return object : Observer<ArrayList<DetailsItem>?> {
            override fun onChanged(listvalue: ArrayList<DetailsItem>?) {
                // A null value leaves the previous list in place.
                if (listvalue != null) {
                    notilist = listvalue
                    findViewById<CheckBox>(R.id.checkSelctAll).isEnabled =
                        !(notilist.isNullOrEmpty())
                }

            }
        }
    }


    private fun showhideDialog(): Observer<Boolean?> {
        return object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                try {
                    // A null value throws here, and the catch hides the dialog.
                    if (value!!) {
                        showDialog()
                    } else {
                        hideDialog()
                    }
                } catch (e: Exception) {
                    hideDialog()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiverForPushNotification()
    }
}

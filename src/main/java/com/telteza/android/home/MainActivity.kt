/*
 * Shows one content screen chosen by the intent's sendClickedValue extra. Each of the six video
 * keys sets the global videoType and vtype pair and loads OriginalMedia, scheduleLayout loads
 * ScheduleListfragment, and any other value leaves the welcome layout showing. onCreate makes this
 * choice after setting up the toolbar and the unread-notification badge. switchFragment hides the
 * welcome layout and swaps the chosen fragment into the container, and the back and message
 * buttons share one click listener.
 */
package com.telteza.android.home

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.telteza.android.R
import com.telteza.android.activity.notifications.NotificationsActivity
import com.telteza.android.fragment.ScheduleListfragment
import com.telteza.android.fragment.originalmedia.OriginalMedia
import com.telteza.android.fragment.originalmedia.videoType
import com.telteza.android.fragment.originalmedia.vtype
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.utils.PreferenceConnector

import retrofit2.Retrofit

class MainActivity : AppCompatActivity() {
    lateinit var appDatabase: AppDatabase
    private val s1="MainActivity"
    private val appClient: Retrofit = AppClient().getClient()
    private val apiInterface: ApiInterface = appClient.create(ApiInterface::class.java)
    private var doubleBackToExitPressedOnce=false
    private var dialog: ProgressDialog?=null
    private var dialog1: ProgressDialog?=null
    private var dialog2: ProgressDialog?=null
    var view: View?=null
    private var viewTv: TextView?=null
    private var outputWorkInfoItems: LiveData<List<WorkInfo>>?=null
    var context: MainActivity = this
    private var logoutDialog: Dialog?=null
    private val workManager: WorkManager =WorkManager.getInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homepage)
        // Zero resources turn off the entry animation, and onBackPressed does the same for the
        // exit.
        overridePendingTransition(0, 0)
        var context=this
        var toolbar: Toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.setDisplayShowTitleEnabled(false)
        appDatabase= AppDatabase!!.getAppDatabase(context)

        var unreadnotoficationcountTv=findViewById<TextView>(R.id.unreadnotoficationcountTv)
        // The badge shows the stored unread count, or 1 when nothing has been saved under that
        // key.
        unreadnotoficationcountTv.setText(PreferenceConnector.readString(context,"unreadnotoficationcount","1"))
        if(intent!=null) {
            seletedValue = intent.getStringExtra("sendClickedValue")
        }

        // These are separate ifs rather than else-ifs, but the keys are distinct, so at most one
        // matches. For example, sharedCoachingVideosLayout sets sharedvideo and finalvideo, then
        // loads OriginalMedia.
        if(seletedValue.equals("myOriginalVideosLayout")){
            // The globals are written before OriginalMedia is created, so code that reads them
            // while the fragment builds sees this pair.
            videoType= "org_media"
            vtype= "basicmedia"
            switchFragment(OriginalMedia())
        }
        if(seletedValue.equals("myCoachingVideosLayout")){
            videoType= "full_video"
            vtype= "finalvideo"
            switchFragment(OriginalMedia())
        }
        if(seletedValue.equals("myHighlightVideosLayout")){
            videoType= "highlights"
            vtype= "highlight"
            switchFragment(OriginalMedia())
        }

        // The three shared keys all use videoType sharedvideo and differ only in vtype, which
        // reuses the own-video kinds.
        if(seletedValue.equals("sharedOriginalVideosLayout")){
            videoType= "sharedvideo"
            vtype= "basicmedia"
            switchFragment(OriginalMedia())
        }
        if(seletedValue.equals("sharedCoachingVideosLayout")){
            videoType= "sharedvideo"
            vtype= "finalvideo"
            switchFragment(OriginalMedia())
        }
        if(seletedValue.equals("sharedHighlightVideosLayout")){
            videoType= "sharedvideo"
            vtype= "highlight"

            switchFragment(OriginalMedia())
        }
        if(seletedValue.equals("scheduleLayout")){
            switchFragment(ScheduleListfragment())
        }

        // One listener serves both buttons and branches on the clicked view's id, and any other id
        // does nothing.
        var onClick = View.OnClickListener { v ->
            when (v.id) {
                R.id.imgBack -> {
                    onBackPressed()
                }
                R.id.lay_mess -> {

                    startActivity(Intent(this@MainActivity, NotificationsActivity::class.java))
                }
            }
        }
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(onClick)
        findViewById<RelativeLayout>(R.id.lay_mess).setOnClickListener(onClick)



    }
    /**
     * This is initialized when the activity is constructed, so it already holds abc before
     * onCreate reads the intent, even though it is declared later.
     */
    var seletedValue="abc"
    override fun onResume() {
        super.onResume()
    }
    override fun onStop() {
        super.onStop()
    }

    /**
     * switchFragment adds no back stack entry, so the default handling finishes the activity
     * instead of popping the fragment.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, 0)

    }

    /**
     * Replacing removes whatever fragment is already in R.id.container, and commit runs the change
     * later on the main thread rather than at once.
     */
    private fun switchFragment(fragment: Fragment) {
        val relativeProolfile: LinearLayout =findViewById<LinearLayout>(R.id.lay_welcome)
      relativeProolfile.visibility = View.GONE
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()
    }


}

/*
 * Runs the signed-in home screen: it wires the tiles, badges and profile header to other
 * activities, and loads organization, profile, team, notification, itinerary and user-list data
 * from the server through Retrofit calls observed with RxJava on the main thread. Results go into
 * PreferenceConnector keys, into shared values outside this class such as organizationData and
 * listDetailsItem, or into AppDatabase tables that other screens read. onResume asks for menu
 * counts, and while no full sync is recorded it calls getAllData, which stores the server time and
 * copies recent schedules, attendance and messages into the database. onResume and getAllData both
 * delete past schedules by comparing against that stored server time, so this clean-up removes
 * nothing until getAllData has succeeded once. Each onCreate also registers a periodic SyncWorker
 * job, and logout clears the preferences and tables before opening LoginActivity.
 */
package com.telteza.android

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteConstraintException
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.activity.login.LoginActivity
import com.telteza.android.activity.message.MessagesActivity
import com.telteza.android.activity.notifications.NotificationsActivity
import com.telteza.android.activity.notifications.fromnotification
import com.telteza.android.fragment.ScheduleListfragment
import com.telteza.android.fragment.originalmedia.OriginalMedia
import com.telteza.android.fragment.originalmedia.videoType
import com.telteza.android.fragment.originalmedia.vtype
import com.telteza.android.home.MainActivity
import com.telteza.android.profile.ProfileActivity
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.itinerarylist.ItinerarylistResponse
import com.telteza.android.retrofit.responses.all_data_response.AllDataResponse
import com.telteza.android.retrofit.responses.all_user_list.AllUsersResponse
import com.telteza.android.retrofit.responses.allorganizationList.AllOrganizationListResponse
import com.telteza.android.retrofit.responses.menucount.MenuCountItem
import com.telteza.android.retrofit.responses.menucount.MenuCountResponse
import com.telteza.android.retrofit.responses.notification_response.DetailsItem
import com.telteza.android.retrofit.responses.notification_response.NotificationListResponse
import com.telteza.android.retrofit.responses.organization_team_list.OrganizationTeamListResponse
import com.telteza.android.retrofit.responses.profile.GetProfileResponse
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.InboxTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.roomDataBase.tables.SentMessageTable
import com.telteza.android.uploadvideo.UploadVideoActivity
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.error
import com.telteza.android.utils.toast
import com.telteza.android.utils.NetworkChangeReceiver
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.videoview.demo.CameraActivity

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit

/**
 * The class is registered as the click listener only for btnClickHere and notoficationIm, both
 * handled in onClick. Every other tile gets its own listener in onCreate.
 */
class HomeActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Used as the unique work name in enqueueUniquePeriodicWork. Because that call uses REPLACE,
     * each onCreate swaps the job queued under this name for a new one.
     */
    private val s1 = "MainActivity"

    /**
     * Built when the activity is constructed. Only getMenuCount uses this apiInterface field; the
     * other requests each build a fresh interface from a new AppClient.
     */
    private val appClient: Retrofit = AppClient().getClient()
    private val apiInterface: ApiInterface = appClient.create(ApiInterface::class.java)
    /**
     * dialog is shown only by getAllData. dialog1 is shared by getTeamListOrganization,
     * getItineraryList and getAllorganizationList. dialog2 is shared by getUserProfileApi and
     * getAllUsersList. Since one instance serves several requests, the first response to arrive
     * dismisses it while the others may still be running.
     */
    private var dialog: ProgressDialog? = null
    private var dialog1: ProgressDialog? = null
    private var dialog2: ProgressDialog? = null
    /**
     * Created on the first logout click and reused after that, so the yes and no listeners are
     * attached only once.
     */
    private var logoutDialog: Dialog? = null
    /**
     * Only the getAllData subscription is added here. onDestroy clears it, which disposes that
     * request if it is still in flight.
     */
    private val disposables = CompositeDisposable()
    var view: View? = null
    private var viewTv: TextView? = null
    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable. A second press
     * inside that window closes the task.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Points at this activity. It is passed wherever a Context is needed inside anonymous
     * observers, where a bare this would mean the observer.
     */
    var context: HomeActivity = this
    /**
     * Names the tile that was tapped, for example "scheduleLayout". setClickOpenFragment passes it
     * to MainActivity as the "sendClickedValue" extra.
     */
    var setClickValue = ""

    lateinit var appDatabase: AppDatabase

    /**
     * Assigned in onCreate from the "OUTPUT" tag query before it is observed. The periodic request
     * is tagged with that same string, so this LiveData follows that job.
     */
    private lateinit var outputWorkInfoItems: LiveData<List<WorkInfo>>
    private val workManager = WorkManager.getInstance()

    /**
     * Assigned in onCreate. onStart always runs after onCreate, so registerReceiver never sees it
     * uninitialized.
     */
    private lateinit var mNetworkReceiver: BroadcastReceiver

    /**
     * Holds the "scheduleId" extra from the launching or newest intent. It keeps its earlier value
     * when the extra is missing, and navigateTo hands it to ScheduleListfragment for the
     * "Schedule" type.
     */
    private var notificationScheduleId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0 for both animations turns off the window transition when this screen opens.
        overridePendingTransition(0, 0)
        setContentView(R.layout.activity_home)
        // Clears the shared organization data before getTeamListOrganization refills it, so other
        // screens cannot pick up another session's organization in the meantime.
        organizationData = null
        setSupportActionBar(findViewById(R.id.toolbar))
        val getSupportActionBar = supportActionBar
        // setSupportActionBar was just given the toolbar, so supportActionBar is non-null here.
        // Hiding the title leaves the layout's own toolbar content visible.
        getSupportActionBar!!.setDisplayShowTitleEnabled(false)

        // Must be set before onResume, which runs after onCreate and reads the schedule table at
        // once. Every network callback below also writes through this reference.
        appDatabase = AppDatabase.getAppDatabase(this@HomeActivity)
        // Asynchronous: organizationDataa stays null until the response arrives, so a quick tap on
        // lay_profile sends a null "dataOrganization" extra.
        getOrganizationData()

        val permissionCheckWrite =
            ContextCompat.checkSelfPermission(
                this@HomeActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        val permissionCheckRead =
            ContextCompat.checkSelfPermission(
                this@HomeActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        // Write and read storage are requested separately, with request codes 3 and 4, so a user
        // who lacks both sees two prompts. onRequestPermissionsResult only logs the outcome.
        if (permissionCheckWrite != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this@HomeActivity, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                3
            )
        }
        if (permissionCheckRead != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this@HomeActivity, arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE),
                4
            )
        }

        findViewById<RelativeLayout>(R.id.lay_uploadV).setOnClickListener {
            val intent = Intent(this@HomeActivity, UploadVideoActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.lay_profile).setOnClickListener {
            val intent = Intent(this@HomeActivity, ProfileActivity::class.java)
            Log.e("Data from", "Data from Home Activity :: " + organizationDataa)
            // Request code 210 makes onActivityResult reload the profile, header, organization and
            // team data when ProfileActivity returns, whatever its result code.
            intent.putExtra("dataOrganization", organizationDataa as Serializable?)
            startActivityForResult(intent, 210)
        }
        findViewById<RelativeLayout>(R.id.lay_recordV).setOnClickListener {
            val intent = Intent(this@HomeActivity, CameraActivity::class.java)
            startActivity(intent)
        }
        // Each of the six video tiles first sets the shared videoType and vtype, then opens
        // MainActivity. My tiles pair org_media, full_video and highlights with basicmedia,
        // finalvideo and highlight; shared tiles pair "sharedvideo" with those same three vtype
        // values. These strings also name the preference keys that logout clears.
        findViewById<RelativeLayout>(R.id.myOriginalVideosLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    videoType="org_media"
                    vtype="basicmedia"
                    setClickValue = "myOriginalVideosLayout"
                    Log.e("The Home Fragment", "Home Fragment 1")
                    setClickOpenFragment()
                }
            })

        findViewById<RelativeLayout>(R.id.myCoachingVideosLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    videoType="full_video"
                    vtype="finalvideo"
                    setClickValue = "myCoachingVideosLayout"
                    Log.e("The Home Fragment", "Home Fragment 2")
                    setClickOpenFragment()
                }
            })

        findViewById<RelativeLayout>(R.id.myHighlightVideosLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    videoType="highlights"
                    vtype="highlight"
                    setClickValue = "myHighlightVideosLayout"
                    Log.e("The Home Fragment", "Home Fragment 3")
                    setClickOpenFragment()
                }
            })

        findViewById<RelativeLayout>(R.id.sharedOriginalVideosLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    videoType="sharedvideo"
                    vtype="basicmedia"
                    setClickValue = "sharedOriginalVideosLayout"
                    Log.e("The Home Fragment", "Home Fragment 4")
                    setClickOpenFragment()
                }
            })

        findViewById<RelativeLayout>(R.id.sharedCoachingVideosLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    videoType="sharedvideo"
                    vtype="finalvideo"
                    setClickValue = "sharedCoachingVideosLayout"
                    Log.e("The Home Fragment", "Home Fragment 5")
                    setClickOpenFragment()
                }
            })

        findViewById<RelativeLayout>(R.id.sharedHighlightVideosLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    videoType="sharedvideo"
                    vtype="highlight"
                    setClickValue = "sharedHighlightVideosLayout"
                    Log.e("The Home Fragment", "Home Fragment 6")

                    setClickOpenFragment()
                }
            })

        // This tile sets only setClickValue, so videoType and vtype keep whatever the last video
        // tile set.
        findViewById<RelativeLayout>(R.id.scheduleLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setClickValue = "scheduleLayout"
                    Log.e("The Home Fragment", "Home Fragment 7")

                    setClickOpenFragment()
                }
            })

        findViewById<RelativeLayout>(R.id.messagesLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(this@HomeActivity, MessagesActivity::class.java))
                }
            })

        findViewById<RelativeLayout>(R.id.lay_message)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Log.e("data is ", "Data is  :: ")
                    startActivity(Intent(this@HomeActivity, NotificationsActivity::class.java))
                }
            })

        // Opens the logout confirmation. The argument 6 is not read inside customScheduleDialog.
        findViewById<RelativeLayout>(R.id.logoutLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    customScheduleDialog(6)
                }
            })

        // Shows the name, role and picture saved in preferences by an earlier session. The profile
        // request below updates those preferences but does not redraw this header.
        setDataScreen()
        findViewById<Button>(R.id.btnClickHere).setOnClickListener(this)
        findViewById<ImageView>(R.id.notoficationIm).setOnClickListener(this)

        // creating periodic request
        val syncWorkBuilder = PeriodicWorkRequest.Builder(
            SyncWorker::class.java,
            15,
            TimeUnit.MINUTES
        ).addTag("OUTPUT")


        // The query uses the same "OUTPUT" tag added to syncWorkBuilder, so the LiveData reports
        // the state of this periodic job.
        outputWorkInfoItems = workManager.getWorkInfosByTagLiveData("OUTPUT")

        // The 15-minute interval is the shortest period WorkManager accepts for periodic work.
        // With REPLACE, every creation of this activity cancels the existing job under the name in
        // s1 and starts the schedule again.
        workManager.enqueueUniquePeriodicWork(
            s1,
            ExistingPeriodicWorkPolicy.REPLACE,
            syncWorkBuilder.build()
        )

        // Observation is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        outputWorkInfoItems.observe(this@HomeActivity, listobser())

        // Network Connectivity listen receiver
        // Registered in onStart and unregistered in onStop.
        mNetworkReceiver = NetworkChangeReceiver()

        // get userProfileData
        getUserProfileApi()

        // Empties the shared notification list before getNotificationlist replaces it, so nothing
        // stale shows while the request is pending.
        listDetailsItem.clear()

        // These three requests start together. The first two share dialog1; getNotificationlist
        // shows no progress dialog.
        getTeamListOrganization()
        getNotificationlist()
        getItineraryList()

        // The flag is read synchronously here, before any profile response can arrive. A user
        // coming from registration therefore sees the welcome panel exactly once: the flag is
        // cleared now, and saveData clears it again later.
        if(PreferenceConnector.readBoolean(context, "IsFromRegistration", false)){
            PreferenceConnector.writeBoolean(context, "IsFromRegistration", false)
            findViewById<LinearLayout>(R.id.lay_welcome).visibility=View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.lay_welcome).visibility=View.GONE
            val type=intent.getStringExtra("type")

            try {
                // getStringExtra gives null when "scheduleId" is missing, so the !! throws and the
                // empty catch keeps notificationScheduleId at "". navigateTo still runs
                // afterwards.
                notificationScheduleId=intent.getStringExtra("scheduleId")!!
            }
            catch (e:Exception){

            }

            navigateTo(type)
        }

        // Runs on every creation. getMenuCount can call it again while no full sync has been
        // recorded.
        getAllUsersList()

    }

    /**
     * MainActivity reads which tile was tapped from "sendClickedValue". The video type it needs
     * comes from the shared videoType and vtype set just before this call.
     */
    private fun setClickOpenFragment() {
        Log.e("Open Home Fragment", "Home Fragment")
        val intent = Intent(this@HomeActivity, MainActivity::class.java)
        intent.putExtra("sendClickedValue", setClickValue)
        startActivity(intent)
    }

    private fun listobser(): Observer<List<WorkInfo>> {
        return Observer { }
    }

    override fun onResume() {
        super.onResume()

        // When the screen resumes from a notification, menu counts are fetched here, and the flag
        // is reset so it affects this one resume only.
        if(fromnotification){
            getMenuCount()
            fromnotification=false
        }

        // The catch covers exceptions thrown while the request is built or subscribed, so the
        // schedule clean-up below still runs. Network failures arrive in the observer's onError
        // instead.
        try {
            getMenuCount()
        } catch (e: Exception) {
        }

        // remove stored schedules whose arrival time has already passed
        val todaydateTimemilisecond =
            PreferenceConnector.readLong(this, "todaydateTimemilisecond", 0)
        // The stored value is the server time saved by getAllData. Before the first successful
        // sync it defaults to 0, the epoch, so no arrival time is at or before it and nothing is
        // deleted.
        val c = Calendar.getInstance(Locale.US)
        c.timeInMillis = todaydateTimemilisecond

        // A 12-hour pattern with an AM/PM marker. Arrival strings must match this shape once they
        // are rebuilt below.
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)
        var startdate: Date
        var arrivalEvent = appDatabase.scheduleTableDao().all

        for (i in arrivalEvent) {
            var arrivalTime = i.arrivalTime!!


            // An arrivalTime of "09:30:PM" splits into "09", "30" and "PM" and is rebuilt as
            // "<edate> 09:30 PM". The rebuild reads three parts whenever the first part is
            // non-empty.
            val starttime = arrivalTime.split(":")
            if (starttime.get(0) != "") {
                val output = StringBuilder().append(i.edate).append(" ").append(starttime.get(0))
                    .append(":").append(starttime.get(1)).append(" ").append(starttime.get(2))
                startdate = sdf.parse(output.toString())
                val out = sdf.format(startdate)
                val out1 = sdf.format(c.time)
                println("Arrival time:$out $out1")

                // Formatting and parsing both sides again cuts them to whole minutes in the
                // formatter's zone. That way an arrival and the stored time in the same minute
                // compare equal.
                startdate = sdf.parse(sdf.format(startdate))
                val result1 = startdate.compareTo(sdf.parse(sdf.format(c.time)))

                // A result of 0 or less means the arrival is at or before the stored server time.
                // For example, an arrival at 09:30 PM against a stored 09:45 PM on the same day
                // deletes that schedule.
                if (result1 <= 0) {
                    appDatabase.scheduleTableDao().deleteByScheduleid(i.id!!)
                }
            }
        }

    }


    /**
     * Receives notification taps while this activity already exists. It takes the same route as
     * onCreate, except that the welcome panel is not touched.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val type=intent.getStringExtra("type")

        try {
            // On a missing extra the !! throws and the catch keeps the earlier id, so a "Schedule"
            // intent without "scheduleId" reuses the last one received.
            notificationScheduleId=intent.getStringExtra("scheduleId")!!
        }
        catch (e:Exception){

        }
        navigateTo(type)
    }

    fun navigateTo(type: String?) {
        // Only "Schedule", "Message" and "notification" do anything; null or any other type leaves
        // the current screen as it is. For "Message", fromNotificationMessage is set before MessagesActivity
        // starts so it can be read there.
        when (type) {
            "Schedule" -> {
                // The fragment receives the id from the notification intent, or "" if no intent
                // has carried one.
                switchFragment(ScheduleListfragment(notificationScheduleId))
            }
            "Message" -> {
                switchFragment(OriginalMedia())
                fromNotificationMessage=true
                startActivity(Intent(context, MessagesActivity::class.java))
            }
            "notification" -> startActivity(Intent(context, NotificationsActivity::class.java))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Hides the welcome panel here; switchFragment also hides it, then loads OriginalMedia
            // into the container.
            R.id.btnClickHere -> {
                findViewById<LinearLayout>(R.id.lay_welcome).visibility=View.GONE
                switchFragment(OriginalMedia())
            }
            R.id.notoficationIm -> startActivity(Intent(this, NotificationsActivity::class.java))
        }
    }

    override fun onStart() {
        super.onStart()
        registerReceiver(mNetworkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onBackPressed() {
        // A second press within 2000 ms of the first closes every activity in this task, not just
        // this one.
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
            return
        }

        doubleBackToExitPressedOnce = true
        ("Press Again to Exit " + getString(R.string.app_name)).toast(this)


        // Handler() binds to the main thread's looper, so the flag is reset on the UI thread after
        // 2000 ms.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                doubleBackToExitPressedOnce = false
            }
        }, 2000)
    }


    override fun onStop() {
        super.onStop()
        try {
            // Pairs with registerReceiver in onStart. Each dialog is dismissed and set to null so
            // the next show call builds a new one instead of reusing a dialog from the stopped
            // window. An exception from any step skips the steps after it.
            unregisterReceiver(mNetworkReceiver)
            if (dialog != null) {
                dialog!!.dismiss()
                dialog = null
            }
            if (dialog1 != null) {
                dialog1!!.dismiss()
                dialog1 = null
            }
            if (dialog2 != null) {
                dialog2!!.dismiss()
                dialog2 = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    // Dialog Logout

    private fun customScheduleDialog(value: Int) {

        // The dialog is built once. Later calls only show the same instance again.
        if (logoutDialog == null) {
            logoutDialog = Dialog(this)
            logoutDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

            logoutDialog!!.setContentView(R.layout.dialog_logout)

            val yes = logoutDialog!!.findViewById<View>(R.id.yes) as Button

            val no = logoutDialog!!.findViewById<View>(R.id.no) as Button


            yes.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Resetting userId to 0 makes later requests send uid "0". Clearing
                    // mGetAllDataAPi and lastScheduleId makes the next signed-in getMenuCount run
                    // a full getAllData sync.
                    PreferenceConnector.writeInteger(this@HomeActivity, "userId", 0)

                    PreferenceConnector.writeBoolean(this@HomeActivity, "isLogin", false)
                    PreferenceConnector.writeBoolean(
                        this@HomeActivity,
                        "mGetAllDataAPi",
                        false
                    )

                    PreferenceConnector.writeString(this@HomeActivity, "userName", "")
                    PreferenceConnector.writeInteger(
                        this@HomeActivity,
                        "lastScheduleId",
                        0
                    )
                    PreferenceConnector.writeString(
                        this@HomeActivity,
                        "org_media",
                        ""
                    )
                    PreferenceConnector.writeString(
                        this@HomeActivity,
                        "full_video",
                        ""
                    )
                    PreferenceConnector.writeString(
                        this@HomeActivity,
                        "highlights",
                        ""
                    )
                    PreferenceConnector.writeString(
                        this@HomeActivity,
                        "highlight_seg",
                        ""
                    )
                    PreferenceConnector.writeString(
                        this@HomeActivity,
                        "my_privatelesson",
                        ""
                    )
                    PreferenceConnector.writeString(
                        this@HomeActivity,
                        "sharedvideo",
                        ""
                    )
                    PreferenceConnector.writeString(
                        this@HomeActivity,
                        "basicmedia",
                        ""
                    )
                    PreferenceConnector.writeString(
                        this@HomeActivity,
                        "finalvideo",
                        ""
                    )
                    PreferenceConnector.writeString(
                        this@HomeActivity,
                        "highlight",
                        ""
                    )
                    PreferenceConnector.writeString(
                        this@HomeActivity,
                        "sharedvideo",
                        ""
                    )
                    PreferenceConnector.writeString(
                        this@HomeActivity,
                        "sharedvideo",
                        ""
                    )

                    // Empties every local table that getAllData, getAllorganizationList and
                    // getAllUsersList fill, so a new login starts from empty tables. These calls
                    // run on the main thread.
                    appDatabase.scheduleTableDao().deleteAll()
                    appDatabase.mAttendenceTableDao().deleteAll()
                    appDatabase.mInboxTableDao().deleteAll()
                    appDatabase.mSentMessageTableDao().deleteAll()
                    appDatabase.mOrganizationsTableDao().deleteAll()

                    appDatabase.mUsersTableDao().deleteAll()
                    appDatabase.mGroupTableDap().deleteAll()

                    val notificationManager =
                        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Cancels every notification this app has posted, including ones that might
                    // lead back to the previous user's data.
                    notificationManager.cancelAll()

                    // The activity finishes without dismissing the dialog; onDestroy dismisses
                    // logoutDialog afterwards.
                    startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
                    finish()
                }
            })

            no.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Only hides the dialog. The instance stays in logoutDialog for the next
                    // logout click.
                    logoutDialog!!.dismiss()
                }
            })


            logoutDialog!!.show()
        } else {
            logoutDialog!!.show()
        }

    }

    /**
     * Method is used to switch the fragment
     * @param fragment - Fragment that you need to switch the layout from current
     */
    private fun switchFragment(fragment: Fragment) {
        // Every fragment shown through here hides the welcome panel first. replace removes
        // whatever fragment is in container, and commit applies the change asynchronously on the
        // main thread.
        findViewById<LinearLayout>(R.id.lay_welcome).visibility=View.GONE
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()
    }


    /**
     * Shows the menu counts on the home screen
     */

    fun setValue(menuCount: List<MenuCountItem?>?) {

        // Titles are matched exactly and case-sensitively against fixed strings, so a title not
        // listed here is ignored. For example, a "Message" item with count 3 shows message_count
        // reading "3", and a count of 0 hides it.
        menuCount!!.forEach {
            if (it!!.title.equals("Original Media")) {
                if (it.count!! > 0) {
                    findViewById<TextView>(R.id.tvMyOriginalVideosCount).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvMyOriginalVideosCount).text =
                        it.count.toString()
                } else {
                    findViewById<TextView>(R.id.tvMyOriginalVideosCount).visibility = View.GONE
                }

            }

            if (it.title.equals("Coaching Videos")) {
                if (it.count!! > 0) {
                    findViewById<TextView>(R.id.tvMyCoachingVideosCount).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvMyCoachingVideosCount).text =
                        it.count.toString()
                } else {
                    findViewById<TextView>(R.id.tvMyCoachingVideosCount).visibility = View.GONE
                }
            }

            if (it.title.equals("Highlight Videos")) {
                if (it.count!! > 0) {
                    findViewById<TextView>(R.id.tvMyHighlightVideosCount).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvMyHighlightVideosCount).text =
                        it.count.toString()
                } else {
                    findViewById<TextView>(R.id.tvMyHighlightVideosCount).visibility = View.GONE
                }
            }

            // "Share Videos" and "My Video" set their badge text to "" instead of hiding the view,
            // so those two badges stay laid out even when empty.
            if (it.title.equals("Share Videos")) {
                if (it.count!! > 0) {
                    findViewById<TextView>(R.id.tvSharedVideosCount).text = it.count.toString()
                } else {
                    findViewById<TextView>(R.id.tvSharedVideosCount).text = ""
                }
            }

            if (it.title.equals("Share Orignal Video")) {
                if (it.count!! > 0) {
                    findViewById<TextView>(R.id.tvSharedOriginalVideosCount).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tvSharedOriginalVideosCount).text =
                        it.count.toString()
                } else {
                    findViewById<TextView>(R.id.tvSharedOriginalVideosCount).visibility = View.GONE
                }
            }

            if (it.title.equals("Share Coching Video")) {
                if (it.count!! > 0) {
                    findViewById<TextView>(R.id.tvSharedCoachingVideosCount).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tvSharedCoachingVideosCount).text =
                        it.count.toString()
                } else {
                    findViewById<TextView>(R.id.tvSharedCoachingVideosCount).visibility = View.GONE
                }
            }

            if (it.title.equals("Share highlight Video")) {
                if (it.count!! > 0) {
                    findViewById<TextView>(R.id.tvSharedHighlightVideosCount).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tvSharedHighlightVideosCount).text =
                        it.count.toString()
                } else {
                    findViewById<TextView>(R.id.tvSharedHighlightVideosCount).visibility = View.GONE
                }
            }

            if (it.title.equals("Message")) {
                if (it.count!! > 0) {
                    findViewById<TextView>(R.id.message_count).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.message_count).text =
                        it.count.toString()
                } else {
                    findViewById<TextView>(R.id.message_count).visibility = View.GONE
                }
            }

            if (it.title.equals("My Video")) {
                if (it.count!! > 0) {
                    findViewById<TextView>(R.id.tvMyVideosCount).text =
                        it.count.toString()
                } else {
                    findViewById<TextView>(R.id.tvMyVideosCount).text = ""
                }
            }

            if (it.title.equals("Schedule Notifications")) {
                if (it.count!! > 0) {
                    findViewById<TextView>(R.id.schedule_count).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.schedule_count).text =
                        it.count.toString()
                } else {
                    findViewById<TextView>(R.id.schedule_count).visibility = View.GONE
                }
            }


            if (it.title.equals("Notifications")) {
                Log.e("The count is ", "Notification count is " + it.count)
                if (it.count!! > 0) {
                    findViewById<TextView>(R.id.unreadnotoficationcountT).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.unreadnotoficationcountT).text =
                        it.count.toString()
                } else {
                    findViewById<TextView>(R.id.unreadnotoficationcountT).visibility = View.GONE

                }


                // The count is saved even when it is 0, so the "unreadnotoficationcount"
                // preference always holds the latest server value as a string, for example "0" or
                // "5".
                PreferenceConnector.writeString(
                    this@HomeActivity,
                    "unreadnotoficationcount",
                    it.count.toString()
                )
            }


        }
    }

    // Get Menu Count Api

    private fun getMenuCount() {
        // uid falls back to 0 when no user is stored. The keyboard is hidden before the request
        // because onResume calls this method.
        val unique_id = PreferenceConnector.readInteger(context, "userId", 0)
        AppUtil.hideKeyBoard(this)
        apiInterface.getMenuCount(unique_id.toString())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<MenuCountResponse>() {
                override fun onNext(t: MenuCountResponse) {
                    Log.e("The response is ", "Response is : " + t)

                    // The last menu item, if any, is read only for this log line.
                    var menucnt = t.menuCount?.lastOrNull()?.count
                    var d = t.menuCount?.lastOrNull()
                    Log.e("The data is ", "Schedule Notifications :  " + d?.title + " : " + menucnt)
                    // The check ignores case, so "Success" also updates the badges. Any other
                    // response text is shown as an alert.
                    if (t.response.equals("success", true)) {

                        setValue(t.menuCount)

                    } else {
                        AppUtil.showAlert(t.response!!, context)
                    }

                    // A full sync runs while mGetAllDataAPi is false or lastScheduleId is 0.
                    // lastScheduleId is written only when the server returns at least one
                    // schedule, so a user with no schedules repeats getAllData,
                    // getAllorganizationList and getAllUsersList on every menu-count response.
                    if (!PreferenceConnector.readBoolean(
                            this@HomeActivity,
                            "mGetAllDataAPi",
                            false
                        ) || PreferenceConnector.readInteger(
                            this@HomeActivity,
                            "lastScheduleId",
                            0
                        ) == 0
                    ) {
                        getAllData()
                        getAllorganizationList()
                        getAllUsersList()
                    }


                }

                // The same full-sync check runs when the menu-count request fails, so local data
                // is still loaded even when the badge counts are not.
                override fun onError(e: Throwable) {

                    if (!PreferenceConnector.readBoolean(
                            this@HomeActivity,
                            "mGetAllDataAPi",
                            false
                        ) || PreferenceConnector.readInteger(
                            this@HomeActivity,
                            "lastScheduleId",
                            0
                        ) == 0
                    ) {
                        getAllData()
                        getAllorganizationList()
                        getAllUsersList()
                    }

                    // Connection failures each get their own message. Other errors, such as HTTP
                    // errors, show nothing here.
                    if (e is NoConnectivityException) {
                        // Show error message
                        e.message!!.toast(context)
                    } else if (e is ConnectException) {
                        "Please try again.".toast(context)
                    } else if (e is UnknownHostException) {
                        this@HomeActivity
                            .getString(R.string.network_unavailable).toast(this@HomeActivity)
                    }


                }

                override fun onComplete() {}
            })

    }


    /**
     *
     * Method used to show the progress dialog
     */
    private fun showDialog() {
        // A dialog kept from an earlier call is shown again, so repeated calls never stack a
        // second progress dialog.
        if (dialog == null) {
            dialog = context.let { AppUtil.createProgressDialog(it) }
            dialog!!.show()
        } else {
            dialog!!.show()
        }
    }


    /**
     *
     * Method used to hide the progress dialog
     */
    private fun hideDialog() {
        // Only dismisses. The instance stays in dialog until onStop sets it to null.
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    /**
     *
     * Method used to show the progress dialog
     */
    private fun showDialog1() {
        if (dialog1 == null) {
            dialog1 = context.let { AppUtil.createProgressDialog(it) }
            dialog1!!.show()
        } else {
            dialog1!!.show()
        }
    }


    /**
     *
     * Method used to hide the progress dialog
     */
    private fun hideDialog1() {
        if (dialog1 != null) {
            dialog1!!.dismiss()
        }
    }

    /**
     *
     * Method used to show the progress dialog
     */
    private fun showDialog2() {
        if (dialog2 == null) {
            dialog2 = context.let { AppUtil.createProgressDialog(it) }
            dialog2!!.show()
        } else {
            dialog2!!.show()
        }
    }

    /**
     *
     * Method used to hide the progress dialog
     */
    private fun hideDialog2() {
        if (dialog2 != null) {
            dialog2!!.dismiss()
        }
    }

    private fun getAllData() {

        //input params

        val input = HashMap<String, String>()
        // lastitem_id "0" asks from the first item onward. uid is the stored user id, or "0" when
        // none is stored.
        input["type"] = "teamNamelist"
        input["lastitem_id"] = "0"
        input["uid"] = PreferenceConnector.readInteger(this, "userId", 0).toString()

        // Uses the getClient2 client, like most requests here apart from getMenuCount and
        // getItineraryList.
        val appClient: Retrofit = AppClient().getClient2()
        Log.e("The app client", "input values are :: " + input)

        val apiInterface = appClient.create(ApiInterface::class.java)
        showDialog()
        // This is the only subscription added to disposables, so onDestroy can dispose this
        // request if it is still running.
        disposables.add(apiInterface.getAllData(input)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<AllDataResponse>() {
                override fun onNext(response: AllDataResponse) {
                    hideDialog()

                    if (response.response.equals("success", true)) {

                        Log.e("Get Data", "TeamListApi :: " + response.messageData)
                        println("Respo:"+response.scheduleData)

                        // The flag is set before the rest of the response is processed, so an
                        // exception later in this method still leaves the sync marked as done.
                        PreferenceConnector.writeBoolean(
                            this@HomeActivity,
                            "mGetAllDataAPi",
                            true
                        )


                        // dateTime is the server's current time in "yyyy-MM-dd HH:mm:ss" form. It
                        // is read as UTC and saved in milliseconds as todaydateTimemilisecond, the
                        // reference used by every past-schedule sweep.
                        severTodayDate = response.dateTime!!
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                        val date = sdf.parse(response.dateTime!!)
                        val c = Calendar.getInstance(Locale.US)
                        c.timeInMillis = date.time
                        PreferenceConnector.writeLong(
                            this@HomeActivity,
                            "todaydateTimemilisecond",
                            c.timeInMillis
                        )
                        // Moves c back seven days from the server time. c now serves as the cutoff
                        // for which events get stored.
                        c.add(Calendar.DAY_OF_YEAR, -7)
                        val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                        var eventdate: Date? = null

                        error("----" + response)

                        var arraylistsize = response.scheduleData.size

                        if (response.scheduleData != null && response.scheduleData.isNotEmpty()) {
                            // Stores the id of the last schedule in the server's list. A non-zero
                            // value is one of the two things getMenuCount checks to skip the full
                            // sync.
                            PreferenceConnector.writeInteger(
                                this@HomeActivity,
                                "lastScheduleId",
                                response.scheduleData[(response.scheduleData.lastIndex)].id!!
                            )
                        }


                        // only events of the last seven days and later are stored
                        for (i in response.scheduleData) {

                            // edate holds only a day, so it parses to midnight in the device's
                            // zone. With a server time of noon on day D, an event on D-7 parses to
                            // midnight, before the noon cutoff, and is skipped; an event on D-6 is
                            // stored.
                            eventdate = df.parse(i.edate)
                            val result1 = eventdate!!.compareTo(c.getTime())

                            // Only strictly later events are written. Events on or before the
                            // cutoff only reach the logging branches below.
                            if (result1 > 0) {
                                println("eventdate is after Date2  " + i.edate + " itinerary is :: " + i.itinerary)

                                var bean = ScheduleBean(
                                    i.complexname,
                                    i.notes,
                                    i.fieldUrl,
                                    i.fieldNo,
                                    i.cancelNote,
                                    i.createdAt,
                                    i.title,
                                    i.type,
                                    i.fieldPhone,
                                    i.tid,
                                    i.cancelDate,
                                    i.id,
                                    i.lat,
                                    i.item,
                                    i.departureTime,
                                    i.arrivalTime,
                                    i.lng,
                                    i.endTime,
                                    i.kitcolor,
                                    i.createdBy,
                                    i.edate,
                                    i.rescheduleNotes,
                                    i.startTime,
                                    i.updateAt,
                                    i.location,
                                    i.status,
                                    i.teamname,
                                    i.itinerary

                                )
                                try {
                                    // A SQLiteConstraintException on insert is printed and the
                                    // loop moves on to the next event.
                                    appDatabase.scheduleTableDao().insertAll(bean)
                                } catch (e: SQLiteConstraintException) {
                                    e.printStackTrace()
                                }

                                // After each stored event, the whole schedule table is swept again
                                // against the stored server time. An event whose arrival has
                                // already passed is therefore removed right after it is inserted.
                                val todaydateTimemilisecond =
                                    PreferenceConnector.readLong(
                                        this@HomeActivity,
                                        "todaydateTimemilisecond",
                                        0
                                    )
                                val c = Calendar.getInstance(Locale.US)
                                c.timeInMillis = todaydateTimemilisecond

                                val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)
                                var startdate: Date
                                var arrivalEvent = appDatabase.scheduleTableDao().all

                                for (i in arrivalEvent) {
                                    var arrivalTime = i.arrivalTime!!
                                    val starttime = arrivalTime.split(":")

                                    // Rows with an empty or colon-only edate, or an arrival
                                    // without three non-empty colon-separated parts, are skipped
                                    // by continue. Only well-formed rows reach the parse and the
                                    // delete.
                                    if (i.edate != "" && i.edate != "::" && i.edate != ":" && starttime.size > 2 && starttime.get(
                                            0
                                        ) != "" && starttime.get(1) != "" && starttime.get(2) != ""
                                    ) {

                                        Log.e(
                                            "ISsues is", "Issues is :: " + i.edate + " a "
                                                    + starttime.get(0) + " b " + starttime.get(1) + " c " + starttime.get(2)
                                        )

                                        val output = StringBuilder().append(i.edate).append(" ")
                                            .append(starttime.get(0))
                                            .append(":").append(starttime.get(1)).append(" ")
                                            .append(starttime.get(2))
                                        startdate = sdf.parse(output.toString())
                                        val out = sdf.format(startdate)
                                        val out1 = sdf.format(c.time)
                                        println("Arrival time:$out $out1")
                                    } else continue
                                    // Both sides are truncated to the minute by formatting and
                                    // parsing again, as in onResume. A result of 0 or less deletes
                                    // that schedule by id.
                                    val result1 = startdate.compareTo(sdf.parse(sdf.format(c.time)))

                                    if (result1 <= 0) {
                                        appDatabase.scheduleTableDao().deleteByScheduleid(i.id!!)
                                    }
                                }

                                // Here i is again the server event from the outer loop; the
                                // sweep's own i went out of scope with its loop. Each attendance
                                // row therefore stores that event's id as its link.
                                for (k in i.attendence) {

                                    var attendenceBean = AttendenceTable(
                                        k.uid,
                                        k.image,
                                        k.suId,
                                        k.atten,
                                        k.name,
                                        k.notcomingnote,
                                        k.type,
                                        k.email,
                                        i.id
                                    )
                                    try {
                                        appDatabase.mAttendenceTableDao().insertAll(attendenceBean)
                                    } catch (e: SQLiteConstraintException) {
                                        e.printStackTrace()
                                    }

                                }

                            } else if (result1 < 0) {
                                println("eventdate is before Date2  " + i.edate)
                            } else if (result1 == 0) {
                                println("eventdate is equal to Date2   " + i.edate)
                            } else {
                                println("How to get here?")
                            }
                        }

                        var listt = appDatabase.scheduleTableDao().all
                        var attendecelist = appDatabase.mAttendenceTableDao().all

                        error("schedule----- " + listt)
                        error("attendancelist----- " + attendecelist)

                        Log.e("The message Data","Message Data:: "+response.messageData)


                            // Inbox and sent messages are stored whatever their dates, with no
                            // cutoff. mId must be present on every message because of the !!.
                            for (k in response.messageData) {

                                Log.e("The message Data","Message Data:: "+k.replyall+"  :: "+k.name)

                                var messageBean = InboxTable(
                                    k.image,
                                    k.subject,
                                    k.name,
                                    k.createdAt,
                                    k.id,
                                    k.message,
                                    k.email,
                                    k.status,
                                    k.multi_id,
                                    k.replyall,
                                    k.mId!!
                                )
                                try {
                                    appDatabase.mInboxTableDao().insertAll(messageBean)
                                } catch (e: SQLiteConstraintException) {
                                    e.printStackTrace()
                                }
                            }

                            // Sent messages follow the same rule as the inbox: each row is
                            // inserted, and constraint failures are printed and skipped.
                            for (k in response.sentMessageData) {

                                var messageBean = SentMessageTable(
                                    k.image,
                                    k.subject,
                                    k.name,
                                    k.createdAt,
                                    k.id,
                                    k.message,
                                    k.email,
                                    k.status,
                                    k.multi_id,
                                    k.replyall,
                                    k.mId!!
                                )
                                try {

                                    appDatabase.mSentMessageTableDao().insertAll(
                                        messageBean
                                    )
                                } catch (e: SQLiteConstraintException) {
                                    e.printStackTrace()
                                }
                            }

                        var mlistInbox = appDatabase.mInboxTableDao().all
                        var mlistSentInbox = appDatabase.mSentMessageTableDao().all

                        error("inboxmessagelist----- " + mlistInbox)
                        error("sentmessagelist----- " + mlistSentInbox)

                    }

                }

                // The progress dialog is hidden on every error. An HTTP error's body is read as
                // JSON, and its "message" field is shown as an alert.
                override fun onError(e: Throwable) {
                    if (e is NoConnectivityException) {
                        e.message!!.toast(this@HomeActivity)
                    } else if (e is UnknownHostException) {
                        this@HomeActivity.getString(R.string.network_unavailable)
                            .toast(this@HomeActivity)
                    }
                    hideDialog()
                    // optString returns "" when there is no "message" field. A body that is not
                    // JSON raises JSONException, which is ignored, so nothing is shown.
                    if (e is HttpException) {
                        val body = e.response().errorBody()
                        val json = body!!.string()
                        try {
                            val jObjError = JSONObject(json)
                            AppUtil.showAlert(jObjError.optString("message"), this@HomeActivity)
                        } catch (ex: JSONException) {
                        }

                    }
                }

                override fun onComplete() {}
            }))
    }

    /**
     * Refreshes the shared organization, kit colour, canned message and complex lists for the
     * signed-in user. It is called from onCreate and again after ProfileActivity returns.
     */
    private fun getTeamListOrganization() {

        //input params

        val input = HashMap<String, String>()
        input["type"] = "orgAllData"
        input["uid"] = PreferenceConnector.readInteger(this, "userId", 0).toString()


        val appClient: Retrofit = AppClient().getClient2()

        val apiInterface = appClient.create(ApiInterface::class.java)
        showDialog1()

        Log.e("Orga", "OOORg :: " + input.toString())
        apiInterface.getTeamList(input)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<OrganizationTeamListResponse>() {
                override fun onNext(t: OrganizationTeamListResponse) {
                    hideDialog1()
                    Log.e("The response is", "OrganizationTeamListResponse : " + t)
                    if (t.response.equals("success", true)) {
                        // Each shared list is replaced only when the server sends a non-empty one.
                        // An empty list from the server leaves the earlier values in place.
                        if (t.organizationData.isNotEmpty())
                            organizationData = t.organizationData



                        if (t.kitcolordata != null && t.kitcolordata!!.isNotEmpty()) {
                            kitcolordataList = t.kitcolordata
                        }


                        if (t.message_canned.isNotEmpty())
                            messagecannedlist = t.message_canned

                        if (t.complexdata.isNotEmpty())
                            complexdataBeanlist = t.complexdata

                    }
                    else{
                        // A non-success response clears organizationData, while the kit colour,
                        // canned message and complex lists keep their last values.
                        organizationData =null
                    }
                }

                override fun onError(e: Throwable) {
                    if (e is NoConnectivityException) {
                        e.message!!.toast(this@HomeActivity)
                    } else if (e is UnknownHostException) {
                        this@HomeActivity.getString(R.string.network_unavailable)
                            .toast(this@HomeActivity)
                    }
                    hideDialog1()
                    if (e is HttpException) {
                        val body = e.response().errorBody()
                        val json = body!!.string()
                        try {
                            val jObjError = JSONObject(json)
                            AppUtil.showAlert(jObjError.optString("message"), this@HomeActivity)
                        } catch (ex: JSONException) {
                        }

                    }
                }

                override fun onComplete() {}

            })
    }
    // Api call for itinerary data

    private fun getItineraryList() {

        // Built with getClient, unlike the getClient2 used by most other requests here. It shares
        // dialog1 with the two other startup requests.
        System.out.println("getItineraryList : ")
        val apiInterface =
            AppClient().getClient().create(ApiInterface::class.java)
        showDialog1()

        val uid = PreferenceConnector.readInteger(this, "userId", 0).toString()
        apiInterface.itinerarylist("itineraryoptions", uid)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ItinerarylistResponse>() {
                override fun onNext(it: ItinerarylistResponse) {
                    hideDialog1()

                    println("Response getItineraryList: $it")
                    println("Response getItineraryList: "+it.data?.itineraryTemplate.toString())
                    if (it.response.equals("success", true)) {
                        // The shared itinerary response is replaced only on success, so a failed
                        // call leaves the previous response for other screens.
                        mItinerarylistResponse = it
                        println("ResponseIt: "+it.data!!.itinerary!!.size)

                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    println("ResponseeIt: " + Unit)

                    if (e is NoConnectivityException) {
                        e.message!!.toast(this@HomeActivity)
                    } else if (e is UnknownHostException) {
                        this@HomeActivity.getString(R.string.network_unavailable)
                            .toast(this@HomeActivity)
                    }
                    hideDialog1()
                    if (e is HttpException) {
                        val body = e.response().errorBody()
                        val json = body!!.string()
                        try {
                            val jObjError = JSONObject(json)
                            AppUtil.showAlert(jObjError.optString("message"), this@HomeActivity)
                        } catch (ex: JSONException) {
                        }

                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Called only from getMenuCount while a full sync is pending. It fills the organizations table
     * that logout empties.
     */
    private fun getAllorganizationList() {
        val input = HashMap<String, String>()
        input["type"] = "organizationList"

        input["uid"] = PreferenceConnector.readInteger(this, "userId", 0).toString()

        val appClient: Retrofit = AppClient().getClient2()


        val apiInterface = appClient.create(ApiInterface::class.java)
        showDialog1()

        Log.e("Organ", "Organization :: " + input.toString())
        apiInterface.getAllorganizationList(input)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<AllOrganizationListResponse>() {
                override fun onNext(tAllOrganizationListResponse: AllOrganizationListResponse) {
                    hideDialog1()
                    if (tAllOrganizationListResponse.response.equals("success", true)) {
                        if (tAllOrganizationListResponse.organizationData.isNotEmpty())
                            // Rows are inserted only when the list is non-empty; what happens to
                            // existing rows with the same keys is up to that DAO.
                            appDatabase.mOrganizationsTableDao().insertAll(tAllOrganizationListResponse.organizationData)

                        error("======== " + appDatabase.mOrganizationsTableDao().all )
                    }

                }

                override fun onError(e: Throwable) {
                    hideDialog1()
                    if (e is NoConnectivityException) {
                        e.message!!.toast(this@HomeActivity)
                    }

                    if (e is UnknownHostException) {
                        this@HomeActivity.getString(R.string.network_unavailable)
                            .toast(this@HomeActivity)

                    }

                    if (e is HttpException) {
                        val body = e.response().errorBody()
                        val json = body!!.string()
                        try {
                            val jObjError = JSONObject(json)
                            AppUtil.showAlert(
                                jObjError.optString("message"),
                                this@HomeActivity
                            )
                        } catch (ex: JSONException) {

                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Fills the users and groups tables. It runs at every onCreate and again from getMenuCount
     * while a full sync is pending.
     */
    private fun getAllUsersList() {


        val input = HashMap<String, String>()
        input["type"] = "allUserList"
        input["uid"] = PreferenceConnector.readInteger(this, "userId", 0).toString()


        val appClient: Retrofit = AppClient().getClient2()


        val apiInterface = appClient.create(ApiInterface::class.java)
        showDialog2()
        Log.e("Params s", "Params input getall User s " + input.toString())
        apiInterface.getAllUsersList(input)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<AllUsersResponse>() {
                override fun onNext(t: AllUsersResponse) {
                    hideDialog2()
                    Log.e("The all user Data ", "All User Data is  :: " + t.userList)
                    if (t.response.equals("success", true)) {

                        // Users and groups are inserted separately, each only when its list is
                        // non-empty, so one can be stored without the other.
                        if (t.userList.isNotEmpty())
                            appDatabase.mUsersTableDao().insertAll(t.userList)

                        if (t.groupData.isNotEmpty())
                            appDatabase.mGroupTableDap().insertAll(t.groupData)

                    }
                }

                override fun onError(e: Throwable) {
                    hideDialog2()
                    if (e is NoConnectivityException) {
                        e.message!!.toast(this@HomeActivity)
                    }


                    if (e is HttpException) {
                        val body = e.response().errorBody()
                        val json = body!!.string()
                        try {
                            val jObjError = JSONObject(json)
                            AppUtil.showAlert(
                                jObjError.optString("message"),
                                this@HomeActivity
                            )
                        } catch (ex: JSONException) {
                        }
                    }

                }

                override fun onComplete() {}
            })
    }


    /**
     * Both request codes, 3 and 4, only reach this log line. Nothing here reacts to a denied
     * permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("Request code is ", "Request code is " + requestCode)


    }

    /**
     * Has no progress dialog and reports only unknown-host errors. Other failures leave
     * listDetailsItem as onCreate cleared it.
     */
    fun getNotificationlist() {

        val input = HashMap<String, String>()
        input["type"] = "notification"
        input["uid"] = PreferenceConnector.readInteger(context, "userId", 0).toString()

        val appClient: Retrofit = AppClient().getClient2()

        val apiInterface = appClient.create(ApiInterface::class.java)

        apiInterface.getNotificationlist(input)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NotificationListResponse>() {
                override fun onNext(t: NotificationListResponse) {

                    if (t.response.equals("success", true)) {
                        // clear() empties the old list object in place, so any holder of that
                        // reference sees it empty. The variable then points at the new details
                        // list, which is cast to ArrayList.
                        listDetailsItem.clear()
                        listDetailsItem = t.details as ArrayList<DetailsItem>

                    } else {
                        organizationData = null
                    }
                }

                override fun onError(e: Throwable) {
                    if (e is UnknownHostException) {
                        this@HomeActivity.getString(R.string.network_unavailable).toast(this@HomeActivity)

                    }
                }

                override fun onComplete() {}
            })
    }


    // api call for my organization data


    fun getOrganizationData() {
        // Sends a fixed string as the first argument and the stored user id as the second. The
        // response is kept for the profile screen.
        val apiInterface =
            AppClient().getClient2().create(ApiInterface::class.java)
        apiInterface.getOrganizationData(
            "B42YrtsdfygewgA4554HgTmDv497wFr5689edCepcii9=",
            PreferenceConnector.readInteger(this, "userId", 0).toString()
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<OrganizationResponse>() {
                override fun onNext(t: OrganizationResponse) {
                    Log.e("The getOrganizationData", "getOrganizationData  :: " + t.toString());
                    // The response is kept whether or not it reports success, so ProfileActivity
                    // receives even a failed response as "dataOrganization".
                    organizationDataa=t


                    // Only a successful response updates the stored organizationID and OwnerUId;
                    // otherwise the earlier values stay.
                    if (t.response.equals("success", true)) {
                        PreferenceConnector.writeInteger(
                            context,
                            "organizationID",
                            t.org_data.id
                            )
                        PreferenceConnector.writeInteger(
                            context,
                            "OwnerUId",
                            t.org_data.owner_uid
                        )

                    }

                }

                override fun onError(e: Throwable) {

                    if (e is NoConnectivityException) {
                        e.message!!.toast(this@HomeActivity)
                    }
                    if (e is HttpException) {
                        val body = e.response().errorBody()
                        val json = body!!.string()
                        try {
                            val jObjError = JSONObject(json)
                            AppUtil.showAlert(
                                jObjError.optString("message"),
                                this@HomeActivity
                            )
                        } catch (ex: JSONException) {
                        }
                    }

                }

                override fun onComplete() {}
            })
    }

    /**
     * Null until getOrganizationData's first response. The lay_profile click sends this value to
     * ProfileActivity.
     */
    var organizationDataa: OrganizationResponse? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("OnActivity Result", "On Activity Result " + requestCode)
        // 210 is the code used for ProfileActivity. The header is redrawn from preferences at
        // once, while the three requests refresh the data in the background.
        if (requestCode == 210) {
            getUserProfileApi()
            setDataScreen()
            getOrganizationData()
            getTeamListOrganization()
            Log.e("OnActivity Result", "On Activity Result " + requestCode)
        }
    }

    /**
     * Reads only from preferences, so it shows whatever saveData or logout last wrote. A fresh
     * profile response appears here only when this method runs again.
     */
    fun setDataScreen() {
        var profileImage = PreferenceConnector.readString(this, "profilePic", "")
        if (profileImage != null) {
            Glide.with(this).load(profileImage).into(findViewById<CircleImageView>(R.id.imageView));

            Log.e("The Profile", "Profile Pic is :: " + profileImage)
        }
        if (PreferenceConnector.readString(context, "userName", "") != null) {
            findViewById<TextView>(R.id.tvName).text =
                PreferenceConnector.readString(context, "userName", "")
        }
        if (PreferenceConnector.readString(context, "role", "") != null) {
            findViewById<TextView>(R.id.tvRole).text =
                PreferenceConnector.readString(context, "role", "")
        }
    }

    // get user UserProfile Data-

    private fun getUserProfileApi() {
        // dialog2 is shown before the request and hidden in both onNext and onError.
        showDialog2()

        Log.e("UserId", "UserId is " + PreferenceConnector.readInteger(context, "userId", 0).toString())


        val apiInterface =
            AppClient().getClient2().create(ApiInterface::class.java)
        apiInterface.getUserProfile(
            "B42YrtsdfygewgA4554HgTmDv497wFr5689edCepcii9=", PreferenceConnector.readInteger(
                context,
                "userId",
                0
            ).toString()
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetProfileResponse>() {
                override fun onNext(t: GetProfileResponse) {
                    hideDialog2()
                    if (t.response.equals("success", true)) {
                        // The profile is saved to preferences only on success. The header is not
                        // redrawn here; setDataScreen does that on the next return from
                        // ProfileActivity.
                        saveData(t.userdata, this@HomeActivity)
                        Log.e("The getUserProfileApi","getUserProfileApi  :: "+t.toString());

                    }

                }

                override fun onError(e: Throwable) {

                    hideDialog2()

                    if (e is NoConnectivityException) {
                        e.message!!.toast(this@HomeActivity)
                    }
                    if (e is HttpException) {
                        val body = e.response().errorBody()
                        val json = body!!.string()
                        try {
                            val jObjError = JSONObject(json)
                            AppUtil.showAlert(
                                jObjError.optString("message"),
                                this@HomeActivity
                            )
                        } catch (ex: JSONException) {
                        }
                    }

                }

                override fun onComplete() {
                }
            })
    }


    /**
     * Saving a profile marks the user as logged in and clears IsFromRegistration, so the welcome
     * panel does not return on the next onCreate. The name, role and picture written here are what
     * setDataScreen shows.
     */
    fun saveData(it: GetProfileResponse.Userdata, context: Context) {
        PreferenceConnector.writeBoolean(context, "IsFromRegistration", false)
        PreferenceConnector.writeBoolean(context, "isLogin", true)

        PreferenceConnector.writeString(context, "userName", it.name)
        PreferenceConnector.writeString(context, "EMAIL", it.email)
        PreferenceConnector.writeString(context, "gender", it.gender)
        PreferenceConnector.writeString(context, "role", it.role_name)
        PreferenceConnector.writeString(context, "dob", it.dob)
        PreferenceConnector.writeString(context, "profilePic", it.image)
        // organizationName is written only when org_name is present, so a profile without one
        // keeps the previously stored name.
        when {
            it.org_name != null -> {
                PreferenceConnector.writeString(
                    context,
                    "organizationName",
                    it.org_name
                )
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the getAllData subscription if it is still running. The logout dialog is
        // dismissed here because the yes button finishes the activity while the dialog is still
        // showing.
        disposables.clear()
        try {
            if (logoutDialog != null) {
                logoutDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun crashAnalytics() {
    }


}

/*
 * Collects an upload request for one video and sends it to the server as a multipart form. The
 * video comes from the "sendUploadVideo" launch extra or the file picker, and an optional
 * thumbnail also comes from the picker. The category comes from a server list that fills a
 * spinner. Title, category and video are checked on the upload tap, and a shared-preference flag
 * "Is_Video_Uploading" allows only one upload at a time, even across new instances of the
 * activity. The upload runs on a background task that first finishes the activity, starts
 * TimerCounterService for the duration of the request, and clears the flag and stops the service
 * when the response or error arrives.
 */
package com.telteza.android.uploadvideo

import android.app.Activity
import android.app.ActivityManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.CatagoryVideoResponse
import com.telteza.android.retrofit.responses.Categorylist
import com.telteza.android.retrofit.responses.UploadVideoResponse
import com.telteza.android.services.TimerCounterInterface
import com.telteza.android.services.TimerCounterService
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

class UploadVideoActivity : AppCompatActivity() {

    /**
     * Raw path from the launch extra; set only when the activity starts with extras.
     */
    var seletedValue: String? = null
    /**
     * Null until a video is chosen; the upload check compares its toString() with both "" and
     * "null", which covers the unset case and an empty path.
     */
    var video_url: File? = null
    /**
     * Optional thumbnail; while null, uploadVideo sends no "thumb" part.
     */
    private var image_url: File? = null
    /**
     * Kept in the same order as the spinner entries, so a spinner position indexes straight into
     * it; empty until a "success" category response arrives.
     */
    var catListt: List<Categorylist> = ArrayList()
    /**
     * category_id sent with the upload; stays 0, or keeps the last value, while the category list
     * is empty.
     */
    var id: Int = 0

    private var dialog2: ProgressDialog? = null

    /**
     * Held so onDestroy can dispose the category request if the activity closes before it answers.
     */
    private var catagoryDisposable: Disposable? = null

    /**
     * Built with a plain constructor, so it is not the instance Android runs; here it supplies the
     * class for the intent and the running check, and receives setCallbacks.
     */
    private var mYourService: TimerCounterService? = null
    var mServiceIntent: Intent? = null

    /**
     * Each view is looked up on first use, which must come after setContentView in onCreate.
     */
    private val tv_video_name by lazy { findViewById<TextView>(R.id.tv_video_name) }
    private val tv_img_name by lazy { findViewById<TextView>(R.id.tv_img_name) }
    private val tv_title by lazy { findViewById<EditText>(R.id.tv_title) }
    private val choose_video by lazy { findViewById<Button>(R.id.choose_video) }
    private val choose_img by lazy { findViewById<Button>(R.id.choose_img) }
    private val sp_video_catagory by lazy { findViewById<Spinner>(R.id.sp_video_catagory) }
    private val bt_start_upload by lazy { findViewById<Button>(R.id.bt_start_upload) }
    private val bt_back by lazy { findViewById<ImageView>(R.id.bt_back) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_video)


        // Any extras are taken to carry "sendUploadVideo"; the !! throws if that key is absent.
        // The video picker button is then hidden, so the preset video cannot be replaced.
        if (intent.extras != null) {
            seletedValue = intent.getStringExtra("sendUploadVideo")!!
            Log.e("The selected ", "Selected Video Url is" + seletedValue)
            video_url = File(seletedValue)
            tv_video_name.text = video_url!!.name
            choose_video.isEnabled = false
            choose_video.visibility = View.GONE
        }

        mYourService = TimerCounterService()
        mServiceIntent = Intent(this, mYourService!!.javaClass)


        // The list request starts as soon as the activity is created, using the stored userId, or
        // 0 if none is stored.
        getVideoCatagories(PreferenceConnector.readInteger(this, "userId", 0)!!.toString())
        setClicks()
    }

    override fun onDestroy() {
        catagoryDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Copies category names in list order, so spinner position n matches catListt[n]; the upload
     * button relies on this to map the selection back to a category_id.
     */
    fun setCatagoryAdapter(catagory: List<Categorylist>) {

        var catagoryList: ArrayList<String> = ArrayList()

        for (i in 0 until catagory.size) {
            catagoryList.add(catagory.get(i).category_name)
        }

        val aa = ArrayAdapter(applicationContext, android.R.layout.simple_spinner_dropdown_item, catagoryList)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sp_video_catagory.adapter = aa

    }

    private fun getVideoCatagories(uid: String) {
        // Runs on a new thread and delivers on the main thread, so the callbacks can update the
        // spinner directly.
        catagoryDisposable = AppClient().getClient2()!!.create(ApiInterface::class.java)
                .getVideoCatagory(uid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<CatagoryVideoResponse>() {
                    override fun onNext(t: CatagoryVideoResponse) {

                        // Only a case-insensitive "success" fills the list; any other answer
                        // leaves the spinner and catListt empty.
                        if (t.response.equals("success", true)) {
                            Log.e("The all Catagaries Data ", "All Catagaries List is  :: " + t.toString())
                            catListt = t.categorylist
                            setCatagoryAdapter(t.categorylist)

                        }

                    }

                    override fun onError(e: Throwable) {

                        if (e is NoConnectivityException) {
                            toast(e.message!!, this@UploadVideoActivity)
                        }

                        // The HTTP error body is parsed as JSON and its "message" is shown in an
                        // alert; a body that is not JSON is ignored without feedback.
                        if (e is HttpException) {
                            val body = e.response().errorBody()
                            try {
                                val exceptionString = body!!.string()
                                val jsonObject = JSONObject(exceptionString)
                                AppUtil.showAlert(jsonObject.optString("message"), this@UploadVideoActivity)
                            } catch (e1: JSONException) {
                            }

                        }

                    }

                    override fun onComplete() {
                    }

                })
    }

    fun setClicks() {
        // Each picker button is disabled on tap and re-enabled in its handler right after the
        // picker is launched.
        choose_video.setOnClickListener() {
            choose_video.isEnabled = false
            setVideoClick()
        }

        choose_img.setOnClickListener() {
            choose_img.isEnabled = false
            setImageclick()
        }

        bt_start_upload.setOnClickListener() {
            // A category id is read only once categories have loaded; otherwise id keeps its
            // current value.
            if (catListt != null && catListt.size > 0) {
                id = catListt.get(sp_video_catagory.selectedItemPosition).category_id
            }
            // The title must contain something other than whitespace.
            if (tv_title.text.toString().trim() != "" && !tv_title.text.toString().equals(null)) {
                if (video_url.toString().trim() != "" && video_url.toString() != "null") {
                    // The flag lives in preferences, so a second upload is refused even from a
                    // fresh instance of this screen. It is set here before the task starts and
                    // cleared only in the upload callbacks.
                    val isUploading = PreferenceConnector.readBoolean(this, "Is_Video_Uploading", false)
                    if (!isUploading) {
                        PreferenceConnector.writeBoolean(this, "Is_Video_Uploading", true)
                        // The lambda runs in doInBackground, so uploadVideo builds its request off
                        // the main thread.
                        doAsync {
                            uploadVideo(tv_title.text.toString(), id, video_url!!)
                        }.execute()
                    } else {
                        Toast.makeText(this, getString(R.string.already_uploading_video_message), Toast.LENGTH_LONG).show()
                    }

                } else
                    toast("The Video field is required." + "\n", this@UploadVideoActivity)

            } else toast("The title field is required.", this@UploadVideoActivity)
            // Logged on every tap, whether or not validation passed.
            Log.e("The receive values are ", "Received values are :: " + tv_title.text + "  " + (sp_video_catagory.selectedItemPosition) + "  " + video_url.toString() + "  " + id)
        }

        bt_back.setOnClickListener() {
            onBackPressed()
        }
    }

    /**
     * Lets the user pick exactly one non-empty video; the result returns to onActivityResult with
     * request code 10.
     */
    fun setVideoClick() {
        val intent = Intent(this, FilePickerActivity::class.java)
        intent.putExtra(
                FilePickerActivity.CONFIGS, Configurations.Builder()
                .setCheckPermission(true)
                .setShowImages(false)
                .setShowAudios(false)
                .setShowFiles(false)
                .setShowVideos(true)
                .enableImageCapture(false)
                .setMaxSelection(1)
                .setSkipZeroSizeFiles(true)
                .build()

        )
        startActivityForResult(intent, 10)
        choose_video.isEnabled = true
    }

    /**
     * Same picker limited to one non-empty image; it returns with request code 11.
     */
    fun setImageclick() {
        val intent = Intent(this, FilePickerActivity::class.java)
        intent.putExtra(
                FilePickerActivity.CONFIGS, Configurations.Builder()
                .setCheckPermission(true)
                .setShowImages(true)
                .setShowAudios(false)
                .setShowFiles(false)
                .setShowVideos(false)
                .enableImageCapture(false)
                .setMaxSelection(1)
                .setSkipZeroSizeFiles(true)
                .build()
        )
        startActivityForResult(intent, 11)
        choose_img.isEnabled = true
    }


    /**
     * Only RESULT_OK is handled, so cancelling keeps the earlier selection. Because the picker
     * allows one item, index 0 is the whole selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                val media = data!!.getParcelableArrayListExtra<MediaFile>(FilePickerActivity.MEDIA_FILES)
                video_url = File(media[0].path)
                tv_video_name.text = media[0].name
                Log.e("The files", "Video File :: " + video_url)
            }
            if (requestCode == 11) {
                val media = data!!.getParcelableArrayListExtra<MediaFile>(FilePickerActivity.MEDIA_FILES)
                image_url = File(media[0].path)
                tv_img_name.text = media[0].name
                Log.e("The files", "Image File :: " + image_url)
            }
        }
    }

    /**
     * Wraps a plain value as a text/plain part so it goes out as an ordinary form field.
     */
    fun toRequestBody(value: String): RequestBody {
        val body = RequestBody.create(MediaType.parse("text/plain"), value)
        return body
    }

    /**
     * A nested class rather than an inner one, so it holds no activity reference itself; only the
     * lambda it runs captures the activity. It returns null because the task produces no result.
     */
    class doAsync(val handler: () -> Unit) : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            handler()
            return null
        }
    }

    /**
     * The form map holds "uid", "category" and "title" as text parts plus the video file. For the
     * file parts, the key carries a quote-delimited filename along with the part name.
     */
    internal fun uploadVideo(title: String, catId: Int, videofile: File) {
        PreferenceConnector.writeBoolean(this, "Is_Video_Uploading", true)
        // The finish is posted to the UI thread, but the request is still built and sent
        // afterwards, and its callbacks run against the finishing activity.
        runOnUiThread { finish() }
        val map = HashMap<String, RequestBody>()
        map["uid"] = toRequestBody(PreferenceConnector.readInteger(this, "userId", 0)!!.toString())
        map["category"] = toRequestBody(catId.toString())
        map["title"] = toRequestBody(title)
        val file = File(videofile.path)
        val requestBody = RequestBody.create(MediaType.parse("video/mp4"), file)
        map["file\"; filename=\"pppppp.mpp4\""] = requestBody
        // The chosen thumbnail, if any, goes the same way as a file part named "thumb".
        image_url?.let { map["thumb\"; filename=\"thumb.jpg\""] = RequestBody.create(MediaType.parse("image/*"), it) }
        Log.e("The input ", "input for Video upload :: " + map.values)

        // Nothing is sent until subscribeWith below is called.
        val call3 = AppClient().getClientVideo()!!.create(ApiInterface::class.java)
                .uploadFile(map)

        // The counter service starts before the request is subscribed. Both onNext and onError
        // stop it, and onComplete does nothing.
        startCounterService()
        call3.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<UploadVideoResponse>() {
                    // Either status toasts the server message and clears the flag; a
                    // case-insensitive "ok" differs only in also logging the response.
                    override fun onNext(modelLoginResponse: UploadVideoResponse) {

                        Log.e("On Next", "on Next Upload video")

                        stopCountService()
                        if (modelLoginResponse.status.equals("ok", ignoreCase = true)) {

                            Log.e("Video Upload Response ", "video upload response is  :: " + modelLoginResponse.toString())
                            Toast.makeText(this@UploadVideoActivity, modelLoginResponse.message, Toast.LENGTH_LONG).show()

                            PreferenceConnector.writeBoolean(this@UploadVideoActivity, "Is_Video_Uploading", false)

                        }
                        else {
                            Toast.makeText(this@UploadVideoActivity, modelLoginResponse.message, Toast.LENGTH_LONG).show()
                            PreferenceConnector.writeBoolean(this@UploadVideoActivity, "Is_Video_Uploading", false)
                        }
                    }

                    // A general toast is shown first, so a NoConnectivityException produces two
                    // toasts. Once the earlier finish() has run, isFinishing is true and the HTTP
                    // message goes to a toast instead of an alert.
                    override fun onError(e: Throwable) {
                        Log.e("On Next", "on Next Upload onError" + e)
                        toast(e.message ?: e.toString(), this@UploadVideoActivity, Toast.LENGTH_LONG)
                        stopCountService()
                        PreferenceConnector.writeBoolean(this@UploadVideoActivity, "Is_Video_Uploading", false)
                        if (e is NoConnectivityException) {
                            toast(e.message!!, this@UploadVideoActivity)
                            Log.e("Exception is ", "Exception is :: " + e.toString())
                        }
                        if (e is HttpException) {
                            val body = e.response().errorBody()
                            try {
                                val exceptionString = body!!.string()
                                val jsonObject = JSONObject(exceptionString)
                                if (!isFinishing) {
                                    AppUtil.showAlert(jsonObject.optString("message"), this@UploadVideoActivity)
                                } else {
                                    toast(jsonObject.optString("message"), this@UploadVideoActivity, Toast.LENGTH_LONG)
                                }
                            } catch (e1: JSONException) {
                                Log.e("Exception is ", "Exception is :: " + e1.toString())
                            }

                        }

                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Creates the progress dialog once and reuses it on later calls.
     */
    private fun showDialog2() {
        if (dialog2 == null) {
            dialog2 = AppUtil.createProgressDialog(this)
            dialog2!!.show()
        } else {
            dialog2!!.show()
        }
    }

    private fun hideDialog2() {
        if (dialog2 != null)
            dialog2!!.dismiss()
    }

    /**
     * Matches by class name against every running service the ActivityManager reports.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                Log.i("Service status", "Running")
                return true
            }
        }
        Log.i("Service status", "Not running")
        return false
    }

    /**
     * Starts the service only when it is not already running, so a second call leaves it alone.
     */
    fun startCounterService() {
        // Timer updates are ignored here
        mYourService?.setCallbacks(TimerCounterInterface {
        })
        if (!isMyServiceRunning(mYourService!!.javaClass)) {
            startService(mServiceIntent)
        }
    }

    /**
     * Both intents resolve to TimerCounterService, since mServiceIntent was built from its class.
     */
    fun stopCountService() {
        Log.e("stopCountService", "stopCountService  :: ")
        stopService(mServiceIntent)
        stopService(Intent(this, TimerCounterService::class.java))
    }

    /**
     * Shows a titled alert whose only button, OK, dismisses it.
     */
    fun showUpdateAlert(msg: String){

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Alert")
        builder.setMessage(msg)
        builder.setPositiveButton("OK"){dialog, which ->
            dialog.dismiss()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()

    }

}

/*
 * Builds and runs one screen's list of video items, picking its title, icon and cache key from the
 * values of videoType and vtype. The constructor first shows whatever list was stored for that key
 * in preferences, then starts a network request. A successful reply replaces the list and is
 * written back under the same key, so the next visit shows it at once. A failure or a non-success
 * reply shows the empty state instead. One CompositeDisposable and one lazily created progress
 * dialog are shared by both request paths and are released when the bound root view leaves the
 * window.
 */
package com.telteza.android.fragment.originalmedia

import android.app.ProgressDialog
import android.view.View

import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.adapter.OriginalMediaAdapter
import com.telteza.android.databinding.FragmentOriginalMediaBinding
import androidx.appcompat.app.AppCompatActivity
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.DataItem
import com.telteza.android.retrofit.responses.VideoListResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit

/**
 * Holds the activity for resources, preferences, dialogs and toasts, and writes straight into the
 * fragment binding's views. It extends BaseObservable so layout bindings can be told when
 * listAdapter changes.
 */
class OriginalMediaViewModel(
    val activityMain: AppCompatActivity,
    private var fragmentOriginalMediaBinding: FragmentOriginalMediaBinding
) :
    BaseObservable() {
    /**
     * Built from AppClient().client2 in init. Only getVideoList uses it; getVideoListShared builds
     * its own client from AppClient().client.
     */
    private val appClient: Retrofit
    private val apiInterface: ApiInterface
    /**
     * Replaced with a new instance on every successful load rather than updated in place.
     */
    var listAdapter: OriginalMediaAdapter? = null
    val layoutManager: LinearLayoutManager
    /**
     * Created on the first showDialog call and reused after that, so there is at most one dialog
     * per view model.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Collects every request subscription so that detaching the view can stop all of them at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * After a load this refers to the response's own list, not to a copy of it.
     */
    private var listData: ArrayList<DataItem> = ArrayList()
    var errorTxt: String = "No record found"
    /**
     * JSON text of the last stored response for the current type. It stays empty when no branch
     * below matches.
     */
    var mVideoListResponseSTR: String = ""

    init {
        appClient = AppClient().client2
        apiInterface = appClient.create(ApiInterface::class.java)
        layoutManager = LinearLayoutManager(activityMain)
        // Requests are bound to the view's window lifetime. clear() disposes the pending
        // subscriptions but keeps the container usable.
        fragmentOriginalMediaBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                // Disposing stops callbacks that would otherwise touch views that are no longer
                // attached.
                disposables.clear()
                hideDialog()
            }
        })
        // Each branch sets the header text and icon and picks the preference key for the cache.
        // For example, videoType "sharedvideo" with vtype "finalvideo" shows the coaching_videos
        // title and reads the "finalvideo" key. The same type-to-key mapping is repeated in both
        // success handlers below, so a new type has to be added in all three places.
        if (videoType.equals("org_media")) {
            fragmentOriginalMediaBinding.tvOriginalMedia.text =
                activityMain.getString(R.string.original_media)
            fragmentOriginalMediaBinding.imgVideoType.setImageResource(R.drawable.original)
            // The !! relies on readString returning non-null when a default is given.
            mVideoListResponseSTR = PreferenceConnector.readString(activityMain, "org_media", "")!!
        } else if (videoType.equals("highlight_seg")) {
            fragmentOriginalMediaBinding.tvOriginalMedia.text =
                activityMain.getString(R.string.highlight_segments)
            fragmentOriginalMediaBinding.imgVideoType.setImageResource(R.drawable.highlightsegment)
            mVideoListResponseSTR = PreferenceConnector.readString(activityMain, "highlight_seg", "")!!
        } else if (videoType.equals("highlights")) {
            fragmentOriginalMediaBinding.tvOriginalMedia.text =
                activityMain.getString(R.string.highlight_videos)
            fragmentOriginalMediaBinding.imgVideoType.setImageResource(R.drawable.highlightvideo)
            mVideoListResponseSTR = PreferenceConnector.readString(activityMain, "highlights", "")!!
        } else if (videoType.equals("sharedvideo") && vtype.equals("basicmedia")) {
            fragmentOriginalMediaBinding.tvOriginalMedia.text =
                activityMain.getString(R.string.original_media)
            fragmentOriginalMediaBinding.imgVideoType.setImageResource(R.drawable.original)
            mVideoListResponseSTR = PreferenceConnector.readString(activityMain, "basicmedia", "")!!
        } else if (videoType.equals("sharedvideo") && vtype.equals("finalvideo")) {
            fragmentOriginalMediaBinding.tvOriginalMedia.text =
                activityMain.getString(R.string.coaching_videos)
            fragmentOriginalMediaBinding.imgVideoType.setImageResource(R.drawable.coachingvideos)
            mVideoListResponseSTR = PreferenceConnector.readString(activityMain, "finalvideo", "")!!
        } else if (videoType.equals("sharedvideo") && vtype.equals("highlight")) {
            fragmentOriginalMediaBinding.tvOriginalMedia.text =
                activityMain.getString(R.string.highlight_videos)
            fragmentOriginalMediaBinding.imgVideoType.setImageResource(R.drawable.highlightsegment)
            mVideoListResponseSTR = PreferenceConnector.readString(activityMain, "highlight", "")!!
        } else if (videoType.equals("my_privatelesson")) {
            fragmentOriginalMediaBinding.tvOriginalMedia.text =
                activityMain.getString(R.string.private_lessons)
            fragmentOriginalMediaBinding.imgVideoType.setImageResource(R.drawable.privatelessons)
            mVideoListResponseSTR =
                PreferenceConnector.readString(activityMain, "my_privatelesson", "")!!
        } else if (videoType.equals("full_video")) {
            fragmentOriginalMediaBinding.tvOriginalMedia.text =
                activityMain.getString(R.string.coaching_videos)
            fragmentOriginalMediaBinding.imgVideoType.setImageResource(R.drawable.coachingvideos)
            mVideoListResponseSTR =
                PreferenceConnector.readString(activityMain, "full_video", "")!!
        }
        // Shows the stored list before the network answers. If the stored text cannot be parsed,
        // or saveData throws on it, the exception is only printed and the screen waits for the
        // request below.
        try {
            val mVideoListResponse = Gson().fromJson(
                mVideoListResponseSTR,
                VideoListResponse::class.java
            )
            saveData(mVideoListResponse)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // Only "sharedvideo" goes through the shared endpoint. Every other type, including one
        // that matched no branch above, goes through getVideoList.
        if (videoType.equals("sharedvideo")) {
            getVideoListShared()
        } else {
            getVideoList()
        }
    }

    /**
     * Sends the type, vtype and user id as a map to getVideoService. On success it fills the list
     * and stores the response under the key for the current type.
     */
    private fun getVideoList() {
        val params: MutableMap<String, String> = HashMap()
        params["type"] = videoType
        params["vtype"] = vtype
        // A stored user id of 42 is sent as "42". With no stored id, the default 0 is sent as "0".
        params["uid"] =
            PreferenceConnector.readInteger(activityMain, "userId", 0)
                .toString()

        // The dialog stays up until onNext or onError hides it.
        showDialog()
        // Each request runs on a new thread. Results are delivered on the main thread because the
        // handlers change views directly.
        disposables.add(apiInterface.getVideoService(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<VideoListResponse>() {
                override fun onComplete() {}

                override fun onNext(it: VideoListResponse) {
                    hideDialog()
                    // Only the exact string "success" counts as success. Any other value,
                    // including null, goes to the error-text branch.
                    if (it.response.equals("success")) {
                        // The list is shown before it is stored. A success reply with an empty
                        // list still gets stored, and it shows the empty state.
                        saveData(it)
                        if (videoType.equals("org_media")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "org_media",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("highlight_seg")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "highlight_seg",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("highlights")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "highlights",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("sharedvideo") && vtype.equals("basicmedia")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "basicmedia",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("sharedvideo") && vtype.equals("finalvideo")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "finalvideo",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("sharedvideo") && vtype.equals("highlight")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "highlight",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("my_privatelesson")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "my_privatelesson",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("full_video")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "full_video",
                                Gson().toJson(it)
                            )
                        }
                    } else {
                        // The previously shown list, even if it came from the cache, is hidden,
                        // and the server's msg is shown in its place.
                        fragmentOriginalMediaBinding.rcyView.visibility = View.GONE
                        fragmentOriginalMediaBinding.imgNoData.visibility = View.VISIBLE
                        fragmentOriginalMediaBinding.tvErrorText.visibility = View.VISIBLE
                        fragmentOriginalMediaBinding.tvErrorText.text = it.msg
                    }
                }

                // Whatever the failure, the list is hidden and the empty-state image and text are
                // shown first. After that, a message is shown that depends on the exception type.
                override fun onError(e: Throwable) {
                    fragmentOriginalMediaBinding.rcyView.visibility = View.GONE
                    fragmentOriginalMediaBinding.imgNoData.visibility = View.VISIBLE
                    fragmentOriginalMediaBinding.tvErrorText.visibility = View.VISIBLE
                    // The connectivity exception's own message is shown as a toast.
                    if (e is NoConnectivityException) {
                        e.message!!.toast(activityMain)
                    }
                    hideDialog()
                    // For an HTTP error, the error body is parsed as JSON and its "message" field
                    // is shown in an alert. optString gives an empty string when that field is
                    // missing.
                    if (e is HttpException) {
                        val responseBody = e.response()?.errorBody()
                        val error = responseBody!!.string()
                        try {
                            // A body that is not JSON raises JSONException, which is swallowed, so
                            // no alert appears.
                            val jsonObject = JSONObject(error)
                            AppUtil.showAlert(jsonObject.optString("message"), activityMain)
                        } catch (ignored: JSONException) {
                        }
                    } else if (e is ConnectException) {
                        "Please try again".toast(activityMain)
                    }
                }
            }))
    }

    /**
     * Same flow as getVideoList, but it calls getVideosListShared with the type, vtype and user id
     * as three separate arguments on a client built from AppClient().client.
     */
    private fun getVideoListShared() {
        val params: MutableMap<String, String?> = HashMap()
        params["type"] = videoType
        params["vtype"] = vtype
        params["uid"] =
            PreferenceConnector.readInteger(activityMain, "userId", 0)
                .toString()


        showDialog()
        // A new client and a new service proxy are built for each call.
        disposables.add(AppClient().client.create(ApiInterface::class.java)
            .getVideosListShared(
                videoType, vtype, PreferenceConnector.readInteger(
                    activityMain,
                    "userId",
                    0
                ).toString()
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<VideoListResponse>() {
                override fun onComplete() {}

                // Handles the reply the same way getVideoList does. On success, the key is chosen
                // from videoType and vtype.
                override fun onNext(it: VideoListResponse) {
                    hideDialog()
                    if (it.response.equals("success")) {
                        saveData(it)
                        if (videoType.equals("org_media")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "org_media",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("highlight_seg")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "highlight_seg",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("highlights")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "highlights",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("sharedvideo") && vtype.equals("basicmedia")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "basicmedia",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("sharedvideo") && vtype.equals("finalvideo")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "finalvideo",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("sharedvideo") && vtype.equals("highlight")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "highlight",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("my_privatelesson")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "my_privatelesson",
                                Gson().toJson(it)
                            )
                        } else if (videoType.equals("full_video")) {
                            PreferenceConnector.writeString(
                                activityMain,
                                "full_video",
                                Gson().toJson(it)
                            )
                        }
                    } else {
                        fragmentOriginalMediaBinding.rcyView.visibility = View.GONE
                        fragmentOriginalMediaBinding.imgNoData.visibility = View.VISIBLE
                        fragmentOriginalMediaBinding.tvErrorText.visibility = View.VISIBLE
                        fragmentOriginalMediaBinding.tvErrorText.text = it.msg
                    }
                }

                // The error handling here matches getVideoList: empty state, then a toast or an
                // alert chosen by the exception type.
                override fun onError(e: Throwable) {
                    fragmentOriginalMediaBinding.rcyView.visibility = View.GONE
                    fragmentOriginalMediaBinding.imgNoData.visibility = View.VISIBLE
                    fragmentOriginalMediaBinding.tvErrorText.visibility = View.VISIBLE
                    if (e is NoConnectivityException) {
                        e.message!!.toast(activityMain)
                    }
                    hideDialog()
                    if (e is HttpException) {
                        val responseBody = e.response()?.errorBody()
                        val error = responseBody!!.string()
                        try {
                            val jsonObject = JSONObject(error)
                            AppUtil.showAlert(jsonObject.optString("message"), activityMain)
                        } catch (ignored: JSONException) {
                        }
                    } else if (e is ConnectException) {
                        "Please try again".toast(activityMain)
                    }
                }
            }))
    }

    /**
     * Shows the single shared dialog, creating it through AppUtil on first use.
     */
    private fun showDialog() {
        if (null == dialog) {
            dialog = AppUtil.createProgressDialog(activityMain)
            dialog!!.show()
        } else {
            dialog!!.show()
        }
    }

    /**
     * Dismisses the progress dialog if one has been created
     */
    private fun hideDialog() {
        if (dialog != null)
            dialog!!.dismiss()
    }

    /**
     * Moves the views between the list state and the empty state based on how many items the
     * response has. Used both for the cached response and for fresh ones.
     */
    private fun saveData(it: VideoListResponse) {
        // This clears the old list before it is replaced or left empty. The old adapter holds the
        // same list object, so it sees the clearing too.
        listData.clear()
        // A null data field throws here. On the cache path in init, the surrounding catch absorbs
        // it.
        if (it.data!!.size > 0) {
            fragmentOriginalMediaBinding.rcyView.visibility = View.VISIBLE
            fragmentOriginalMediaBinding.imgNoData.visibility = View.GONE
            fragmentOriginalMediaBinding.tvErrorText.visibility = View.GONE
            listData = it.data!!
            // A new adapter is built around the new list each time.
            listAdapter = OriginalMediaAdapter(activityMain, listData)
            listAdapter!!.notifyDataSetChanged()
            // notifyChange tells every bound property to refresh, so a binding that reads
            // listAdapter picks up the new instance. Without it, the RecyclerView would keep
            // showing the old adapter.
            notifyChange()
        } else {
            // Zero items shows the empty state but leaves tvErrorText's current text unchanged.
            fragmentOriginalMediaBinding.rcyView.visibility = View.GONE
            fragmentOriginalMediaBinding.imgNoData.visibility = View.VISIBLE
            fragmentOriginalMediaBinding.tvErrorText.visibility = View.VISIBLE
        }

    }


}

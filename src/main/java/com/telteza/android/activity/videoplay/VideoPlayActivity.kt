/*
 * Reads the three shared values once in onCreate: the URL to play and the thumbnail to show until
 * the first frame arrives. The tag fragment is attached synchronously, and then the detail and tag
 * requests start together. Each request writes its own state: the detail response fills coachTips,
 * and the tags response goes straight to the fragment. The four arrow methods turn either the tips
 * or the given tags into (seconds, label) places. All four pass these to jump, which compares them
 * with the player's position in milliseconds, seeks, and writes the label and time into tvTagJump.
 */
package com.telteza.android.activity.videoplay

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.CoachAudioResponse
import com.telteza.android.retrofit.responses.VideoDetailsResponse
import com.telteza.android.retrofit.responses.video.Default_tags
import com.telteza.android.retrofit.responses.video.GetVideoTagsResponse
import com.telteza.android.retrofit.responses.video.Videotagdata
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast
import com.telteza.android.videotags.CoachingTagsFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

import java.util.Locale

/**
 * Shared values the video lists set before opening VideoPlayActivity: the video's id, its URL and
 * its thumbnail's URL.
 */
var vid: Int = 0
var urlVideo: String = ""
/**
 * An empty value hides the thumbnail view in onCreate.
 */
var urlVideoThumb: String = ""

/**
 * Plays the video chosen in a list (vid, urlVideo, urlVideoThumb) and loads its details (title and
 * coach's tips) and tags. CoachingTagsFragment, below the player, drives the jumps: through the
 * coach's tips (leftArrowClick/rightArrowClick) or through the places of the chosen tags
 * (setTagsLeftClick/setTagsRightClick).
 */
class VideoPlayActivity : AppCompatActivity() {

    /**
     * Built in onCreate and released in onDestroy; jump reads its position, so no arrow method may
     * run outside that span.
     */
    lateinit var player: ExoPlayer
    lateinit var coachingTagsFragment: CoachingTagsFragment
    /**
     * Empty until the detail request succeeds, so the tip arrows find no place before then.
     */
    private var coachTips: List<CoachAudioResponse> = ArrayList()

    /**
     * Each view is looked up on first use, which must come after setContentView in onCreate.
     */
    private val playerView by lazy { findViewById<StyledPlayerView>(R.id.player_view) }
    private val imgThumb by lazy { findViewById<ImageView>(R.id.img_thumb) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_play_title) }
    private val tvTagJump by lazy { findViewById<TextView>(R.id.tv_tag_jump) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        findViewById<ImageView>(R.id.bt_back).setOnClickListener { onBackPressed() }

        if (urlVideoThumb.isNotEmpty()) {
            Glide.with(this).load(urlVideoThumb).into(imgThumb)
        } else {
            imgThumb.visibility = View.GONE
        }
        player = ExoPlayer.Builder(this).build()
        player.addListener(object : Player.Listener {
            // The thumbnail covers the player until the first frame is drawn, and is then hidden
            // for good.
            override fun onRenderedFirstFrame() {
                imgThumb.visibility = View.GONE
            }
        })
        playerView.player = player
        // urlVideo is read only here, so changing it later does not switch the playing video.
        player.setMediaItem(MediaItem.fromUri(urlVideo))
        player.prepare()
        player.playWhenReady = true

        coachingTagsFragment = CoachingTagsFragment(this)
        // commitNow adds the fragment before onCreate returns, so the tags response delivered
        // later on the main thread finds it attached.
        supportFragmentManager.beginTransaction()
            .replace(R.id.tags_container, coachingTagsFragment)
            .commitNow()

        // The two requests run at once, and their responses may arrive in either order; each
        // writes separate state.
        val uid = PreferenceConnector.readInteger(this, "userId", 0).toString()
        getVideoDetail(uid)
        getVideoTags(uid)
    }

    override fun onStop() {
        super.onStop()
        player.pause()
    }

    override fun onDestroy() {
        // Once released, the player must not be used again.
        player.release()
        super.onDestroy()
    }

    private fun getVideoDetail(uid: String) {
        val params: MutableMap<String, String> = HashMap()
        params["type"] = "videodetail"
        params["vid"] = vid.toString()
        params["uid"] = uid
        AppClient().client2.create(ApiInterface::class.java)
            .getVideoDetail(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<VideoDetailsResponse>() {
                override fun onNext(t: VideoDetailsResponse) {
                    // The match is case-sensitive, and only the first entry of dataV is used.
                    if (t.response.equals("success") && !t.dataV.isNullOrEmpty()) {
                        val detail = t.dataV[0]
                        tvTitle.text = detail.title
                        // A tip with a missing or non-numeric stop_time sorts as 0.0, so it comes
                        // first.
                        coachTips = (detail.ct ?: ArrayList()).sortedBy { seconds(it.stop_time) }
                    } else {
                        // A null msg gives an empty toast.
                        toast(t.msg ?: "", this@VideoPlayActivity)
                    }
                }

                override fun onError(e: Throwable) {
                    showError(e)
                }

                override fun onComplete() {}
            })
    }

    private fun getVideoTags(uid: String) {
        AppClient().client2.create(ApiInterface::class.java)
            .getVideoTags("YOUR_API_KEY", uid, vid.toString())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetVideoTagsResponse>() {
                override fun onNext(t: GetVideoTagsResponse) {
                    if (!t.response.equals("success")) {
                        toast(t.msg ?: "", this@VideoPlayActivity)
                        return
                    }
                    // Copied into new lists, so the fragment does not get the response's own
                    // lists.
                    val videoTags = ArrayList(t.videotagdata ?: ArrayList())
                    val allTags = ArrayList<Default_tags>(t.default_tags ?: ArrayList())
                    // Each custom tag is rebuilt as a Default_tags, with its numeric fields turned
                    // into text and a final false, so that both kinds pass through the same
                    // enabling and type split.
                    for (c in t.custom_tags ?: ArrayList()) {
                        allTags.add(
                            Default_tags(
                                c.id.toString(), c.name, c.type, c.is_default, c.user_id.toString(),
                                c.order_by.toString(), c.delay_time.toString(), false
                            )
                        )
                    }
                    // A tag can be chosen only where the video has it.
                    for (tag in allTags) {
                        // A tag is enabled only if some videotagdata entry has an equal tagid.
                        tag.isEnable = videoTags.any { it.tagid == tag.id }
                    }
                    // Type is matched ignoring case; a tag of any other type lands in neither list
                    // and never reaches the fragment.
                    val offense = ArrayList(allTags.filter { it.type.equals("offense", true) })
                    val defense = ArrayList(allTags.filter { it.type.equals("defense", true) })
                    coachingTagsFragment.getTagsList(offense, defense, videoTags)
                }

                override fun onError(e: Throwable) {
                    showError(e)
                }

                override fun onComplete() {}
            })
    }

    private fun showError(e: Throwable) {
        if (e is NoConnectivityException) {
            toast(e.message!!, this)
        } else if (e is HttpException) {
            try {
                // The HTTP error body is parsed as JSON and its message shown in an alert, which
                // is empty if the key is absent; a body that is not JSON falls back to the toast.
                val jsonObject = JSONObject(e.response().errorBody()!!.string())
                AppUtil.showAlert(jsonObject.optString("message"), this)
            } catch (ignored: JSONException) {
                toast("Please try again", this)
            }
        } else {
            toast("Please try again", this)
        }
    }

    /** Jumps back to the last place of the chosen tags before the current position. */
    fun setTagsLeftClick(activeTags: ArrayList<Videotagdata>) {
        // Tag places use each tag's start time and are labelled with its tag name.
        jump(activeTags.map { Pair(seconds(it.start), it.tagname) }, false)
    }

    /** Jumps on to the next place of the chosen tags after the current position. */
    fun setTagsRightClick(activeTags: ArrayList<Videotagdata>) {
        jump(activeTags.map { Pair(seconds(it.start), it.tagname) }, true)
    }

    /** Jumps back to the coach's previous tip. */
    fun leftArrowClick() {
        // Tips use their stop time, and every tip is labelled "Coach's tip".
        jump(coachTips.map { Pair(seconds(it.stop_time), "Coach's tip") }, false)
    }

    /** Jumps on to the coach's next tip. */
    fun rightArrowClick() {
        jump(coachTips.map { Pair(seconds(it.stop_time), "Coach's tip") }, true)
    }

    /** Tells the user what the arrows need: a tag chosen, or the coach's tips box ticked. */
    fun showDialogTag() {
        // When isFragment is 0 the hint points to the tips box; any other value gives the tag
        // hint.
        val message = if (coachingTagsFragment.isFragment == 0) {
            "Tick \"Jump between the coach's tips\" to jump from tip to tip."
        } else {
            "Please choose at least one tag to jump between its places in the video."
        }
        AlertDialog.Builder(this)
            .setTitle("Jump")
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Seeks to the nearest place (in seconds) after (forward) or before the current position and
     * shows its label; tells the user when there is none.
     */
    private fun jump(places: List<Pair<Double, String?>>, forward: Boolean) {
        // The position is in milliseconds, while places are in seconds; each place is scaled by
        // 1000 and truncated before the strict comparison.
        val now = player.currentPosition
        val sorted = places.sortedBy { it.first }
        val target = if (forward) {
            // Example: at 12,500 ms with places at 5.0, 12.5 and 30.2 s, forward picks 30.2,
            // because 12,500 is not later than 12,500, and back picks 5.0.
            sorted.firstOrNull { (it.first * 1000).toLong() > now }
        } else {
            sorted.lastOrNull { (it.first * 1000).toLong() < now }
        }
        // An empty list, or no place strictly on the chosen side, leaves the position unchanged.
        if (target == null) {
            toast(if (forward) "No later place to jump to" else "No earlier place to jump to", this)
            return
        }
        player.seekTo((target.first * 1000).toLong())
        // The label uses whole seconds, truncated: 75.9 s shows as 01:15, and minutes are not
        // capped, so 3725 s shows as 62:05.
        val s = target.first.toLong()
        tvTagJump.text = String.format(Locale.US, "%s at %02d:%02d", target.second ?: "", s / 60, s % 60)
    }

    private fun seconds(value: String?): Double {
        // Surrounding spaces are trimmed, so " 12.5 " gives 12.5; null, blank or non-numeric text
        // such as "abc" gives 0.0.
        return value?.trim()?.toDoubleOrNull() ?: 0.0
    }
}

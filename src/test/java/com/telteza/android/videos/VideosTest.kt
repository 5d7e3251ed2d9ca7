/*
 * Robolectric tests that drive the video screens through their views against TestServer: the home
 * list of the user's videos, the upload form, tag navigation in the player and the camera screen.
 * setUp runs before each test and, in order, resets the server state, installs a test WorkManager
 * and writes user id 1 to preferences, so lists, uploads and counts refer to that user and the
 * seed data. Tests read started intents and toasts through Robolectric shadows and check stored
 * rows and blobs through the server's state. The player gets its video through the shared
 * top-level vid and urlVideo properties, which the tests both check and set.
 */
package com.telteza.android.videos

import com.telteza.android.row
import com.telteza.android.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.testing.WorkManagerTestInitHelper
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.model.MediaFile
import com.telteza.android.R
import com.telteza.android.TestServer
import com.telteza.android.activity.videoplay.VideoPlayActivity
import com.telteza.android.activity.videoplay.urlVideo
import com.telteza.android.activity.videoplay.vid
import com.telteza.android.home.MainActivity
import com.telteza.android.uploadvideo.UploadVideoActivity
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.videoview.demo.CameraActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Videos against the stub server, as Alice Admin (user 1 of the seed). */
@RunWith(RobolectricTestRunner::class)
class VideosTest {

    @Before
    fun setUp() {
        // The row counts asserted later (one video in this user's list, four in the videos table)
        // rest on the server state this call sets up.
        TestServer.fresh()
        // Initialized before any activity is built, so WorkManager is ready when the screens
        // start.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        // The upload test checks that a stored video's uid equals this value.
        PreferenceConnector.writeInteger(RuntimeEnvironment.getApplication(), "userId", 1)
    }

    @Test
    fun listShowsSeededVideoAndRowStartsPlayerWithItsUrl() {
        val home = openMyOriginalVideos()
        val list = recycler(home.window.decorView)
        // The list loads asynchronously, so this polls until the adapter holds exactly the one
        // seeded video of user 1.
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        val row = row(list, 0)
        // The message lists every text in the row, so a failure shows what the row actually
        // displayed.
        assertTrue(texts(row).toString(), "Spring match vs Eagles" in texts(row))
        row.performClick()
        // nextStartedActivity takes the intent that the row click recorded on the shadow.
        val started = shadowOf(home).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, started.component!!.className)
        // The click hands the video over through the top-level vid and urlVideo properties; the
        // URL is the server base plus "api/videofile?id=" and the video id.
        assertEquals(1, vid)
        assertEquals(TestServer.server.url() + "api/videofile?id=1", urlVideo)
    }

    @Test
    fun uploadWithTitleAndFileShowsInListAfterReload() {
        val upload = Robolectric.buildActivity(UploadVideoActivity::class.java).setup().get()
        val categories = upload.findViewById<Spinner>(R.id.sp_video_catagory)
        // Categories come from the server; position 1 of the three is stored as category "2", as
        // checked below.
        waitFor { (categories.adapter?.count ?: 0) == 3 }
        categories.setSelection(1)
        upload.findViewById<EditText>(R.id.tv_title).setText("Cup final")
        upload.findViewById<View>(R.id.choose_video).performClick()
        // choose_video starts FilePickerActivity for a result, and receiveResult answers that same
        // intent so the chosen MediaFile reaches the activity.
        val picker = shadowOf(upload).nextStartedActivityForResult
        assertEquals(FilePickerActivity::class.java.name, picker.intent.component!!.className)
        // 2048 bytes, so the blob-size check below shows the whole file reached the server.
        val file = File.createTempFile("cup", ".mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val chosen = arrayListOf(MediaFile(file.path, file.name, file.length(), "video/mp4"))
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES, chosen))
        assertEquals(file.name, upload.findViewById<TextView>(R.id.tv_video_name).text.toString())
        upload.findViewById<View>(R.id.choose_img).performClick()
        // A byte pattern unlike the video's, so the thumbnail comparison below cannot pass with
        // the video's bytes.
        val image = File.createTempFile("cup", ".jpg").apply { writeBytes(ByteArray(512) { (it * 7).toByte() }) }
        val chosenImage = arrayListOf(MediaFile(image.path, image.name, image.length(), "image/jpeg"))
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES, chosenImage))
        upload.findViewById<View>(R.id.bt_start_upload).performClick()

        val state = TestServer.server.state()
        // The upload runs in the background, so this waits for the server row and for
        // Is_Video_Uploading to turn false; with a default of true, a missing key keeps it
        // waiting.
        waitFor { state.find("videos", "title", "Cup final") != null && !PreferenceConnector.readBoolean(upload, "Is_Video_Uploading", true) }
        assertTrue(upload.isFinishing)
        val stored = state.find("videos", "title", "Cup final")
        assertEquals(1, stored.get("uid").asInt)
        assertEquals("2", stored.get("category").asString)
        assertEquals(2048, state.blob("video/" + stored.get("id").asInt).size)
        // The thumb is stored as a URL; reading it fetches the image back from the test server.
        assertArrayEquals(image.readBytes(), URL(stored.get("thumb").asString).readBytes())

        // A new MainActivity reloads the list, which now has two rows, with the new video first.
        val list = recycler(openMyOriginalVideos().window.decorView)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        assertTrue("Cup final" in texts(row(list, 0)))
    }

    @Test
    fun uploadWithoutTitleShowsItsMessage() {
        val upload = Robolectric.buildActivity(UploadVideoActivity::class.java).setup().get()
        // Runs work that setup posted to the main looper before the click.
        idle()
        upload.findViewById<View>(R.id.bt_start_upload).performClick()
        idle()
        assertEquals("The title field is required.", ShadowToast.getTextOfLatestToast())
        // Still the four videos of the seed, so nothing was stored.
        assertEquals(4, TestServer.server.state().table("videos").size)
    }

    @Test
    fun choosingTagAndRightArrowMovesToNextTag() {
        // Set before building the player, as the list row's click would.
        vid = 1
        urlVideo = TestServer.server.url() + "api/videofile?id=1"
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java).setup().get()
        val offense = player.findViewById<RecyclerView>(R.id.rv_offense)
        // Waits for the three offense tags loaded for video 1.
        waitFor { (offense.adapter?.itemCount ?: 0) == 3 }
        player.findViewById<Spinner>(R.id.sp_tags).setSelection(1)
        idle()
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.lay_tags).visibility)
        val attack = row(offense, 0).findViewById<CheckBox>(R.id.ck_name)
        assertEquals("Attack", attack.text.toString())
        attack.performClick()
        val jump = player.findViewById<TextView>(R.id.tv_tag_jump)
        // Each right-arrow click jumps to the next "Attack" tag: first 00:05, then 00:20, which is
        // 20,000 ms of playback.
        player.findViewById<View>(R.id.right_arrow).performClick()
        idle()
        assertEquals("Attack at 00:05", jump.text.toString())
        player.findViewById<View>(R.id.right_arrow).performClick()
        idle()
        assertEquals("Attack at 00:20", jump.text.toString())
        assertEquals(20_000L, player.player.currentPosition)
    }

    @Test
    fun cameraOpensAndDeleteAllWithoutClipShowsMessage() {
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        idle()
        camera.findViewById<View>(R.id.lay_deleteall).performClick()
        idle()
        assertEquals("Please capture atleast one video", ShadowToast.getTextOfLatestToast())
        // The message does not close the camera screen.
        assertTrue(!camera.isFinishing)
    }

    private fun openMyOriginalVideos(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("sendClickedValue", "myOriginalVideosLayout")
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun recycler(v: View): RecyclerView {
        if (v is RecyclerView) return v
        // Depth-first: runCatching swallows the NoSuchElementException of a child subtree without
        // a list, so the search moves on, while a found list returns out of recycler at once.
        if (v is ViewGroup) for (i in 0 until v.childCount) runCatching { return recycler(v.getChildAt(i)) }
        // Reached for a view that is neither a list nor has one among its descendants.
        throw NoSuchElementException("no list")
    }

    /**
     * Collects texts depth-first; EditText, CheckBox and Button are TextViews, so their texts are
     * included.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs every task that is due on the main looper now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

/*
 * Records video clips with CameraView, keeps their file paths in capture order, and joins them
 * into one MP4 with mp4parser. The capture button starts a video snapshot into app-internal
 * storage, and the inner Listener appends each finished clip's path to videoList when onVideoTaken
 * fires. Save checks storage permission, merges the clips into external storage, registers the
 * result with MediaStore and confirms with an OK-only dialog. Upload merges the same list without
 * registering it and hands the path to UploadVideoActivity. Discard and delete-all first ask for
 * confirmation through showCustomDialog, whose integer code manageConditions maps back to an
 * action.
 */
package com.telteza.android.videoview.demo

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.googlecode.mp4parser.BasicContainer
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.googlecode.mp4parser.authoring.tracks.AppendTrack
import com.telteza.android.R
import com.telteza.android.uploadvideo.UploadVideoActivity
import com.telteza.android.utils.PreferenceConnector
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.util.ArrayList
import java.util.LinkedList

class CameraActivity : AppCompatActivity() {


    var isOn = false
    /**
     * Callers overwrite this with the return of appendMultVideos, so it ends up null whenever the
     * most recent merge failed.
     */
    var finalPath: String? = null
    /**
     * Paths of recorded clips, oldest first; this order is the order in which clips are
     * concatenated, and discard removes the last entry.
     */
    val videoList: MutableList<String> = ArrayList()

    /**
     * Each view is looked up on first access, so none of these may be touched before
     * setContentView runs in onCreate.
     */
    private val camera_capture by lazy { findViewById<CameraView>(R.id.camera_capture) }
    private val captureVideoSnapshot by lazy { findViewById<ImageView>(R.id.captureVideoSnapshot) }
    private val toggle_camera by lazy { findViewById<ImageView>(R.id.toggle_camera) }
    private val lay_saveV by lazy { findViewById<LinearLayout>(R.id.lay_saveV) }
    private val lay_upload by lazy { findViewById<LinearLayout>(R.id.lay_upload) }
    private val lay_discard by lazy { findViewById<LinearLayout>(R.id.lay_discard) }
    private val lay_deleteall by lazy { findViewById<LinearLayout>(R.id.lay_deleteall) }


    companion object {
        // A place to hold global constants for this demo project.
        private const val USE_FRAME_PROCESSOR = true
        private const val DECODE_BITMAP = false
        private val LOG: CameraLogger = CameraLogger.create("DemoApp")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE)
        // Binding to the activity lifecycle lets CameraView open and close the camera as the
        // activity resumes and pauses.
        camera_capture.setLifecycleOwner(this)
        camera_capture.addCameraListener(Listener())
        if (USE_FRAME_PROCESSOR) {
            camera_capture.addFrameProcessor(object : FrameProcessor {
                // Starts at the wall-clock time of creation; each frame then reports the gap since
                // the previous frame, e.g. frame times 1000 and 1033 give delay 33 and, by integer
                // division, FPS 30.
                private var lastTime = System.currentTimeMillis()
                override fun process(frame: Frame) {
                    val newTime: Long = frame.time
                    val delay = newTime - lastTime
                    lastTime = newTime
                    LOG.v("Frame delayMillis:", delay, "FPS:", 1000 / delay)
                }
            })
        }
        setAllClicks()

    }

    fun setAllClicks() {

        captureVideoSnapshot.setOnClickListener {
            captureVideoSnapshot()
        }


        toggle_camera.setOnClickListener {
            toggleCamera()
        }

        lay_saveV.setOnClickListener {


            // The merged file is written under external storage, so saving needs
            // WRITE_EXTERNAL_STORAGE; the permission result handler only reopens the camera, so
            // the user has to tap save again after granting.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission
                        .WRITE_EXTERNAL_STORAGE
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    3
                )
            } else {
                if (videoList.size > 0) {
                    // Passing true also registers the merged file with MediaStore; code 0 makes
                    // the dialog show only an OK button.
                    finalPath = appendMultVideos(true)
                    if (finalPath != null) {

                        var text = getString(R.string.save_video_message)
                        showCustomDialog(text, 0)
                    }
                    Log.e("Final path ", "Final path us is " + finalPath)
                } else {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.select_atleast_one_video),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


        lay_upload.setOnClickListener {
            if (videoList.size > 0) {
                // A stored preference flag blocks a new upload while one is marked as running;
                // this class only reads the flag.
                if (!PreferenceConnector.readBoolean(this, "Is_Video_Uploading", false)) {
                    uploadVideoProcess()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.already_uploading_video_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.select_atleast_one_video),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        lay_discard.setOnClickListener {
            if (videoList.size > 0) {
                var text = getString(R.string.discard_video_message)
                // Code 2 makes the confirm button drop the most recent clip through
                // manageConditions.
                showCustomDialog(text, 2)
            } else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.select_atleast_one_video),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }

        lay_deleteall.setOnClickListener {
            if (videoList.size > 0) {
                var text = getString(R.string.delete_all_videos_message)
                // Code 3 makes the confirm button close the activity.
                showCustomDialog(text, 3)
            } else {
                Toast.makeText(
                    applicationContext,
                    "Please capture atleast one video",
                    Toast.LENGTH_SHORT
                ).show()

            }

        }

    }


    /**
     * Important messages are logged as warnings with a long toast; others are logged as info with
     * a short toast.
     */
    private fun message(content: String, important: Boolean) {
        if (important) {
            LOG.w(content)
            Toast.makeText(this, content, Toast.LENGTH_LONG).show()
        } else {
            LOG.i(content)
            Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    /*
   * CameraListener
   * */

    private inner class Listener : CameraListener() {
        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
            message("Got CameraException #" + exception.reason, true)
        }

        /**
         * This callback is the only place videoList grows; it fires once the clip file is
         * complete, not when stopVideo is called.
         */
        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)
            captureVideoSnapshot.setImageResource(R.drawable.ic_play_red);
            LOG.w("onVideoTaken called! Launching activity.")

            Log.e(
                "Video Url ",
                "Captured Video Url is :: " + result.file.path + "   file :: " + result.file
            )
            videoList.add(result.file.path)
            Log.e(
                "onVideoTaken called.",
                "On Video Taken url :: " + result.file.path + "  sizelist::  " + videoList
            )
        }

        override fun onVideoRecordingStart() {
            super.onVideoRecordingStart()
            captureVideoSnapshot.setImageResource(R.drawable.video_record);
            Log.e("onVideoRecordingStart!", "onVideoRecordingStart")
        }

        override fun onVideoRecordingEnd() {
            super.onVideoRecordingEnd()
            captureVideoSnapshot.setImageResource(R.drawable.ic_play_red);
            message("Video Captured.", false)
            Log.e("onVideoRecordingEnd!", "onVideoRecordingEnd")
        }

        override fun onExposureCorrectionChanged(
            newValue: Float,
            bounds: FloatArray,
            fingers: Array<PointF>?
        ) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers)
            message("Exposure correction:$newValue", false)
        }

        override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
            super.onZoomChanged(newValue, bounds, fingers)
            message("Zoom:$newValue", false)
        }
    }


    /**
     * Acts as a toggle: while recording it stops, and the new clip's path arrives later through
     * onVideoTaken.
     */
    private fun captureVideoSnapshot() {
        if (camera_capture.isTakingVideo) {
            camera_capture.stopVideo()

            message("Video Captured.", false)
            return
        }
        // Video snapshots record what the preview renders, which this code only allows for the
        // GL_SURFACE preview.
        if (camera_capture.preview !== Preview.GL_SURFACE) {
            message(
                "Video snapshots are only allowed with " +
                        "the GL_SURFACE preview.", true
            )
            return
        }
        message("Recording Video starts...", true)
        // Raw clips go to app-internal storage, named by milliseconds since the epoch.
        val file =
            File(filesDir, (System.currentTimeMillis()).toString() + ".mp4")
        camera_capture.takeVideoSnapshot(file)

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // All grant results are ANDed together, so any denial keeps the camera closed; an empty
        // result array leaves valid true. The request code is not checked.
        var valid = true
        for (grantResult in grantResults) {
            valid = valid && grantResult == PackageManager.PERMISSION_GRANTED
        }
        if (valid && !camera_capture.isOpened) {
            camera_capture.open()
        }
    }


    /**
     * Concatenates every clip in videoList into one MP4 and returns its absolute path, or null if
     * building or writing threw an IOException.
     */
    private fun appendMultVideos(isAdded: Boolean) :String? {
        var savedPath: String? = null
        // Starts as an empty array so the finally block has something to close even if building
        // fails before the real array exists.
        var movies = arrayOfNulls<Movie>(0)
        try {
            val videosSize = videoList.size

            movies = arrayOfNulls<Movie>(videosSize)

            // The counter i always equals a, so each movie lands at the same index as its path.
            var i = -1
            for (a: Int in 0 until videoList.size) {
                i++
                movies[i] = MovieCreator.build(videoList[a])
            }

            var videoTracks: MutableList<Track> = LinkedList<Track>()
            var audioTracks: MutableList<Track> = LinkedList<Track>()

            // Tracks are sorted by handler type, case-sensitively; tracks that are neither sound
            // nor video are left out of the result.
            for (i in 0 until videosSize) {
                val movie = movies[i]
                for (m: Track in movie!!.tracks) {
                    if (m.handler.equals("soun", false)) audioTracks.add(m)
                    if (m.handler.equals("vide", false)) videoTracks.add(m)
                }
            }
            var result = Movie()
            // AppendTrack joins samples in list order: clips A and B, each with one audio and one
            // video track, give an audio track A+B and a video track A+B. Without audio tracks,
            // the result has video only.
            if (audioTracks.size > 0) {
                result.addTrack(AppendTrack(*audioTracks.toTypedArray()))
            }
            if (videoTracks.size > 0) {
                result.addTrack(AppendTrack(*videoTracks.toTypedArray()))
            }

            // The name is seconds since the epoch, so two merges within the same second use the
            // same file name.
            var timStamp = (System.currentTimeMillis()) / 1000

            val filename = Environment.getExternalStorageDirectory()
                .toString() + "/" + File.separator + timStamp.toString() + ".mp4"

            val file = File(filename)
            file.createNewFile()
            savedPath = file.absolutePath
            finalPath = savedPath

            if (file.exists()) {

                var out = DefaultMp4Builder().build(result) as BasicContainer

                // The use block closes the file channel even if writing the container throws.
                RandomAccessFile(file.absolutePath, "rw").getChannel().use { fc ->
                    out.writeContainer(fc)
                }

                println("file created: $file")
                Log.e("Final path ", "final path is " + finalPath)

                // Only the save path passes true; uploads skip the MediaStore entry.
                if (isAdded) {

                    addVideo(file)
                }

            }



        } catch (e: FileNotFoundException) {
            // On failure the method returns null, and both callers then skip their dialog or
            // upload step.
            e.printStackTrace()
            savedPath = null
        } catch (e: IOException) {
            e.printStackTrace()
            savedPath = null
        } finally {
            // Runs whether or not the merge succeeded, so tracks of movies built before a failure
            // are still closed.
            closeMovies(movies)
        }

        return savedPath

    }

    /**
     * Null slots, left when building stopped early, are skipped; a failing close on one track is
     * logged without stopping the others.
     */
    private fun closeMovies(movies: Array<Movie?>) {
        for (movie in movies) {
            movie?.tracks?.forEach {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Code 0 shows an information dialog with only OK; any other code shows yes and no, and yes
     * dismisses the dialog before passing the same code to manageConditions.
     */
    fun showCustomDialog(message: String, clickedOn: Int) {
        val dialog = Dialog(this@CameraActivity)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_dialog_box)
        val text = dialog.findViewById(R.id.text_message) as TextView
        text.text = message

        val yesBtn = dialog.findViewById(R.id.yes_button) as TextView
        val noBtn = dialog.findViewById(R.id.no_button) as TextView
        val okBtn = dialog.findViewById(R.id.ok_button) as TextView
        if (clickedOn == 0) {
            yesBtn.visibility = View.GONE
            noBtn.visibility = View.GONE
            okBtn.visibility = View.VISIBLE
        } else {
            yesBtn.visibility = View.VISIBLE
            noBtn.visibility = View.VISIBLE
            okBtn.visibility = View.GONE

        }
        yesBtn.setOnClickListener {
            dialog.dismiss()
            manageConditions(clickedOn)
        }
        okBtn.setOnClickListener { dialog.dismiss() }
        noBtn.setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()
        dialog.setCanceledOnTouchOutside(true)
    }


    /**
     * Maps dialog codes to actions: 0 runs saveVideoProcess, 2 discards the last clip, 3 finishes
     * the activity; other values do nothing.
     */
    fun manageConditions(isClick: Int) {
        if (isClick == 0) { //Saved
            saveVideoProcess()
        }

        if (isClick == 2) { // Discard
            discardProcess()
        }

        if (isClick == 3) { // Delete All
            // Finishing drops this instance and its videoList.
            finish()
        }
    }


    /**
     * Removes only the newest path, so that clip is left out of later merges. An empty list would
     * throw here; the discard button only opens the dialog when the list is non-empty.
     */
    fun discardProcess() {
        videoList.removeAt(videoList.size - 1)

        Toast.makeText(
            applicationContext,
            "Last captured video clip deleted",
            Toast.LENGTH_SHORT
        ).show()
    }





    private fun toggleCamera() {
        // Switching is ignored during capture; otherwise toggleFacing returns the new facing,
        // which picks the toast.
        if (camera_capture.isTakingPicture || camera_capture.isTakingVideo) return
        when (camera_capture.toggleFacing()) {
            Facing.BACK ->
                message("Switched to back camera!", false)
            Facing.FRONT -> message("Switched to front camera!", false)
            else -> { } }
    }


    /**
     * Inserts a MediaStore row with the file's name, MIME type and absolute path, and returns the
     * new content Uri, or null if the insert is rejected.
     */
    fun addVideo(videoFile: File):Uri? {
        val values = ContentValues(3)
        values.put(MediaStore.Video.Media.TITLE, videoFile.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.DATA, videoFile.absolutePath)
        Log.e("Final path ", "Video Added Successfully  "+ videoFile.absolutePath)
       return contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * Merges without a MediaStore entry, passes the path as the "sendUploadVideo" extra and
     * finishes this activity only when the merge produced a path.
     */
    fun uploadVideoProcess() {
        if (videoList.size > 0) {
            finalPath = appendMultVideos(false)
            if (finalPath != null) {
                val intent = Intent(this, UploadVideoActivity::class.java)
                intent.putExtra("sendUploadVideo", finalPath)
                startActivity(intent)
                finish()
            }
        }
    }



    private fun saveVideoProcess() {
    }




}

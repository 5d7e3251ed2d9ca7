/*
 * Backs one media row: it formats the item's update timestamp once at construction and returns a
 * click listener that reacts to the clicked view's id. Play or row clicks copy the item's id, URL
 * and thumbnail into top-level properties shared with VideoPlayActivity, then launch that
 * activity. Share clicks send the item's URL as plain text.
 */
package com.telteza.android.rowviewmodel

import android.content.Intent
import android.view.View
import androidx.databinding.BaseObservable
import com.telteza.android.R
import com.telteza.android.activity.videoplay.VideoPlayActivity
import com.telteza.android.activity.videoplay.urlVideo
import com.telteza.android.activity.videoplay.urlVideoThumb
import com.telteza.android.activity.videoplay.vid
import androidx.appcompat.app.AppCompatActivity
import com.telteza.android.retrofit.responses.DataItem
import java.text.SimpleDateFormat
import java.util.Locale

class RowOriginalMediaAdapterViewModel(private val mHome: AppCompatActivity, val data: DataItem, val position: Int) : BaseObservable()
{
    var startDate: String = ""

    init {
        val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val output = SimpleDateFormat("dd MMM yy", Locale.US)

        try {
            // Reformats from "yyyy-MM-dd HH:mm:ss" to "dd MMM yy" using US month names; any
            // failure, including a null or malformed value, leaves startDate empty.
            startDate = output.format(input.parse(data.updatedAt))
        } catch (e: Exception) {
            startDate = ""
        }
    }

    /**
     * set Listener
     */
    fun onClick(): View.OnClickListener {
        return View.OnClickListener { view ->
            when (view.id) {
                R.id.imgPlay, R.id.ll -> {

                    // The shared properties are assigned before startActivity so the launched
                    // screen can read them; id, url and thumb must each be non-null here.
                    vid = data.id!!
                    urlVideo = data.url!!
                    urlVideoThumb = data.thumb!!
                    mHome.startActivity(Intent(mHome, VideoPlayActivity::class.java))
                }
                R.id.imgShare -> {
                    // Starts the send intent directly, with no chooser wrapped around it.
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.action = Intent.ACTION_SEND
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, data.url)
                    sharingIntent.type = "text/plain"
                    mHome.startActivity(sharingIntent)
                }
            }
        }
    }
}

package com.telteza.android.activity.schedule_view_itinerary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.print.PrintHelper

import com.gkemon.XMLtoPDF.PdfGenerator
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.menu_detail.MenuDataResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.error
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException
import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

// This file shows part 5 of the class ViewItineraryActivity, which holds the
// menu-selection request, the PDF and print actions and the bitmap printing.
// Members declared in other parts and used here:
//   private fun showDialog1()
//   private fun hideDialog1()
class ViewItineraryActivity : AppCompatActivity() {

    private fun setScheduleMenuData(
        sid: String, mid: String, uid: String,
        bitem: String, bnote: String, litem: String, lnote: String,
        ditem: String, dnote: String

    ) {
        val api = AppClient().getClient().create(ApiInterface::class.java)
        showDialog1()
        // The request runs on a new background thread, and callbacks come back on the main thread
        // so they can touch the dialog, show messages and finish the activity.
        api.setMenuListData(
            "setmenuselection", sid, mid,
            uid, bitem, bnote,
            litem, lnote, ditem, dnote
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<MenuDataResponse>() {
                // On success the activity closes after showing the returned data, so the user goes
                // back to the previous screen.
                override fun onNext(menuDataResponse: MenuDataResponse) {
                    hideDialog1()
                    try {
                        menuDataResponse.data.toast(this@ViewItineraryActivity)
                        error("avi---" + menuDataResponse)
                        finish()
                    } catch (e: Exception) {
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    println("ResponseeItineray: ${Unit}")
                    e.message!!.toast(this@ViewItineraryActivity)
                    if (e is NoConnectivityException) {
                        e.message!!.toast(this@ViewItineraryActivity)
                    } else if (e is UnknownHostException) {
                        var notifyData =
                            resources.getString(R.string.network_unavailable)
                        notifyData.toast(this@ViewItineraryActivity)
                    }
                    hideDialog1()
                    // For HTTP errors, the server's "message" field is shown in an alert.
                    // optString gives an empty string when the field is missing, and a non-JSON
                    // body is ignored.
                    if (e is HttpException) {
                        val body = e.response().errorBody()!!
                        val strError = body.string()
                        try {
                            val obj = JSONObject(strError)
                            val strMessage = obj.optString("message")
                            AppUtil.showAlert(strMessage, this@ViewItineraryActivity)
                        } catch (ex: JSONException) {
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    fun printItinerary() {
        PdfGenerator.getBuilder()
            .setContext(this@ViewItineraryActivity)
            .fromViewSource()
            .fromView(findViewById<LinearLayout>(R.id.linear_lay))
            .setCustomPageSize(
                3000,
                findViewById<ScrollView>(R.id.scorllview).getChildAt(0).height
            )
            .setFileName(UUID.randomUUID().toString())
            .setFolderName("Test-PDF-fold")
            .openPDFafterGeneration(true)
            .build(object : PdfGeneratorListener() {
                override fun onFailure(failureResponse: FailureResponse?) {
                    super.onFailure(failureResponse)
                    Log.e("Success ", "pdf genreated is :: " + failureResponse)
                }

                override fun showLog(log: String?) {
                    super.showLog(log)
                    Log.e("Success ", "pdf genreated is :: " + log)
                }

                override fun onSuccess(response: SuccessResponse?) {
                    super.onSuccess(response)

                    findViewById<RelativeLayout>(R.id.rel_buttons).visibility = View.GONE
                    Log.e("Success ", "pdf genreated is :: " + response?.file)
                    val printManager = this@ViewItineraryActivity
                        .getSystemService(Context.PRINT_SERVICE) as PrintManager
                    try {
                        findViewById<RelativeLayout>(R.id.rel_buttons).visibility = View.GONE

                        // The print UI opens over this activity. The button bar is shown again
                        // both after this call and in onPause.
                        printManager.print(
                            "Document",
                            PdfDocumentAdapter(
                                response?.file?.absolutePath!!
                            ),
                            PrintAttributes.Builder().build()
                        )
                    } catch (e: Exception) {
                        Log.e("Exception is :: ", "Exception is  :: " + e)
                    }
                    findViewById<RelativeLayout>(R.id.rel_buttons).visibility = View.VISIBLE

                }

            })
    }

    /**
     * The button bar is restored whenever the activity leaves the foreground, so a print step
     * cannot leave it hidden.
     */
    override fun onPause() {
        super.onPause()
        findViewById<RelativeLayout>(R.id.rel_buttons).visibility = View.VISIBLE
    }

    private fun getBitmapFromView(
        view: View,
        height: Int,
        width: Int
    ): Bitmap {
        // ARGB_8888 takes 4 bytes per pixel. For example, 1080 × 5000 content needs about 21.6 MB.
        val returnedBitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable: Drawable? = view.getBackground()
        // The background is drawn first so the view's content lands on top of it. Without a
        // background, white fill keeps the image opaque.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(
            Color.WHITE
        )
        view.draw(canvas)
        return returnedBitmap
    }

    fun printItinerary2() {
        // The button bar stays hidden only while the bitmap is drawn and handed to printing.
        findViewById<RelativeLayout>(R.id.rel_buttons).visibility = View.GONE
        // Taking the size from the scroll view's child covers the full content height, not just
        // the visible area.
        var bitmap = getBitmapFromView(
            findViewById<ScrollView>(R.id.scorllview),
            findViewById<ScrollView>(R.id.scorllview).getChildAt(0).height,
            findViewById<ScrollView>(R.id.scorllview).getChildAt(0).width
        )
        Log.e("Bitmap is", "Bitmap is :: " + bitmap)
        val photoPrinter = PrintHelper(this)
        // SCALE_MODE_FIT shrinks the whole image onto the page without cropping.
        photoPrinter.scaleMode = PrintHelper.SCALE_MODE_FIT
        photoPrinter.printBitmap("PassportVisa App - passport image", bitmap)
        findViewById<RelativeLayout>(R.id.rel_buttons).visibility = View.VISIBLE

    }
}

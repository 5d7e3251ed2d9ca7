/*
 * Declares an activity that implements SelecteTamplateCallBack and holds a nested observable
 * on/off flag that data-binding layouts can read and watch.
 */
package com.telteza.android.activity.addItinerary

import android.app.ProgressDialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable

import com.google.android.exoplayer2.util.Log
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.responses.syncresponse.SubmitItineraryResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.error
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

class AddItineraryActivity : AppCompatActivity() ,
    SelecteTamplateCallBack {

    /**
     * A nested class rather than inner, so it holds no reference to the activity and can be
     * created on its own.
     */
    class ScheduleObservable : BaseObservable() {


        /**
         * Starts false, so bound views read the flag as off until setEnable(true) is called.
         */
        private var isEnable = false


        fun isEnable(): Boolean {
            return isEnable
        }

        fun setEnable(enable: Boolean) {
            isEnable = enable
            // notifyChange tells listeners that every bound property may have changed; without it,
            // views bound to isEnable() would keep showing the old value.
            notifyChange()
        }

    }


}

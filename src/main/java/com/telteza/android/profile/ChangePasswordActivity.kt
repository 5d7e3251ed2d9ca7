/*
 * Lets the signed-in user change their password. onCreate wires the back button and calls
 * getValue, which attaches the submit handler, and only input that passes every check reaches
 * changePasswordApi. That call sends the stored user id with the trimmed current and new
 * passwords, and shows a progress dialog until a reply or an error arrives. The screen closes on
 * success. Each subscription is kept in disposables, which onDestroy disposes so callbacks stop
 * once the screen is gone.
 */
package com.telteza.android.profile

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.profile.GetProfileResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

class ChangePasswordActivity : AppCompatActivity() {
    /**
     * Built lazily on the first submit and reused, so repeated submits show the same dialog
     * instead of stacking new ones.
     */
    private var dialog2: ProgressDialog? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        findViewById<ImageView>(R.id.bt_back).setOnClickListener {
            onBackPressed()

        }
        getValue()


    }


    /**
     * The checks run in order, and the first one that fails shows its toast; no request is sent.
     * The new password's length is measured after trimming, so "  abcd" fails the 6-character
     * rule. The confirmation must match the new password exactly, after both are trimmed.
     */
    fun getValue() {
        // The fields are read when the button is tapped, not when the listener is set, so every
        // tap checks the current text.
        findViewById<Button>(R.id.bt_submit).setOnClickListener {
            if (findViewById<EditText>(R.id.et_current_p).text.toString().trim().isEmpty()) {
                Toast.makeText(
                    applicationContext,
                    this.getString(R.string.please_enter_current_password),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (findViewById<EditText>(R.id.et_new_p).text.toString().trim()
                    .isEmpty() || findViewById<EditText>(R.id.et_new_p).text.toString().trim().length < 6
            ) {
                Toast.makeText(
                    applicationContext,
                    this.getString(R.string.please_enter_new_password),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (findViewById<EditText>(R.id.et_confirm_p).text.toString().trim()
                    .isEmpty() || !findViewById<EditText>(R.id.et_confirm_p).text.toString().trim()
                    .equals(findViewById<EditText>(R.id.et_new_p).text.toString().trim(), false)
            ) {
                Toast.makeText(
                    applicationContext,
                    this.getString(R.string.please_enter_confirm_pssword),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Both values are sent trimmed, so a current password typed with a trailing space
                // is sent without it.
                changePasswordApi(
                    findViewById<EditText>(R.id.et_current_p).text.toString().trim(),
                    findViewById<EditText>(R.id.et_new_p).text.toString().trim()
                )
            }
        }
    }

    private fun changePasswordApi(currentPassword: String, new_password: String) {
        showDialog()
        disposables.add(AppClient()
            .getClient2()
            .create(ApiInterface::class.java)
            .changePassword(
                "YOUR_API_KEY",
                PreferenceConnector.readInteger(
                    this,
                    "userId",
                    0
                ).toString(),
                currentPassword,
                new_password
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetProfileResponse>() {
                override fun onNext(t: GetProfileResponse) {
                    hideDialog2()
                    // The server message is shown for every reply, success or not, before the
                    // outcome is checked, so msg must be non-null here.
                    t.msg!!.toast(this@ChangePasswordActivity, Toast.LENGTH_LONG)
                    if (t.response.equals("success", true)) {
                        // Only a case-insensitive "success" closes the screen. On any other reply
                        // the user stays on the form with the fields still filled and can submit
                        // again.
                        this@ChangePasswordActivity.finish()
                        Log.e("The changePasswordApi Data ", "changePasswordApi  :: $t")

                    }
                }

                // For an HTTP error, the body is parsed as JSON and its "message" field is shown
                // in an alert. optString gives an empty string when the field is absent. A body
                // that is not JSON shows the HTTP error message instead.
                override fun onError(e: Throwable) {
                    hideDialog2()
                    // Errors other than the two checked types only dismiss the dialog, with no
                    // message to the user.
                    when (e) {
                        is NoConnectivityException -> {
                            e.message!!.toast(this@ChangePasswordActivity)
                        }
                    }
                    if (e is HttpException) {
                        // Both the response and its error body are force-unwrapped, so an HTTP
                        // error is expected to carry a body here.
                        val errorBody = e.response()!!.errorBody()!!.string()
                        try {
                            val jsonObj = JSONObject(errorBody)

                            AppUtil.showAlert(
                                jsonObj.optString("message").toString(),
                                this@ChangePasswordActivity
                            )
                        } catch (exception: JSONException) {
                            AppUtil.showAlert(
                                e.message.toString(),
                                this@ChangePasswordActivity
                            )
                        }
                    }


                }

                override fun onComplete() {
                }

            }))
    }

    private fun showDialog() {
        if (dialog2 == null) {
            dialog2 = AppUtil.createProgressDialog(this)
            dialog2!!.show()

        } else {
            dialog2!!.show()

        }
    }

    private fun hideDialog2() {
        // Dismisses without clearing dialog2, so showDialog can show the same instance again.
        if (dialog2 != null) dialog2!!.dismiss()
    }

    override fun onDestroy() {
        // Disposing first cuts off any pending request, so onNext cannot show a toast or call
        // finish on a destroyed activity.
        disposables.dispose()
        super.onDestroy()
    }
}

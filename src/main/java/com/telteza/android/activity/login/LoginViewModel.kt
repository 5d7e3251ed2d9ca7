/*
 * Backs the data-bound login form. Two TextWatchers copy field text into emailStr and passwordStr.
 * The click listener validates those values and calls signIn with the Firebase token fetched in
 * init. token keeps its initial value until that asynchronous fetch succeeds, and that value is
 * what signIn sends. signIn shows a progress dialog and calls the login service off the main
 * thread. On success, saveData stores the user's fields in preferences, including the isLogin flag
 * that LoginActivity reads, and HomeActivity is opened. Failures are shown as alerts or toasts.
 */
package com.telteza.android.activity.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.databinding.BaseObservable

import com.google.firebase.iid.FirebaseInstanceId
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.HomeActivity
import com.telteza.android.R
import com.telteza.android.activity.signup.SignupActivity
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.LoginResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.error
import com.telteza.android.utils.toast
import com.telteza.android.utils.PreferenceConnector

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.UnknownHostException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit

/**
 * context must be an Activity, because the success path of signIn casts it to finish the screen.
 */
class LoginViewModel(private val context: Context) : BaseObservable() {
    /**
     * Created on the first showDialog and reused for later requests.
     */
    var dialog: ProgressDialog? = null
    var emailStr = ""
    var passwordStr = ""
    private var gender = ""
    var role = ""

    private val appClient: Retrofit
    private val apiInterface: ApiInterface
    var token = ""

    /**
     * Builds the API client and starts the token request. The completion listener runs later on
     * its own.
     */
    init {
        appClient = AppClient().getClient()
        apiInterface = appClient.create(ApiInterface::class.java)

        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.getInstanceId().addOnCompleteListener { task ->
            if (!task.isSuccessful()) {
                task.getException()!!.printStackTrace()
                error(task.getException()!!.message!!)
                return@addOnCompleteListener
            }


            this@LoginViewModel.token = task.getResult()!!.getToken()
            error("token---   received")

        }

    }

    var emailWatcher: TextWatcher = object : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        // Stores the whole field text after each edit, so emailStr always mirrors the input.
        override fun afterTextChanged(editable: Editable?) {
            emailStr = editable.toString()
        }
    }

    var passwordWatcher: TextWatcher = object : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun afterTextChanged(editable: Editable?) {
            passwordStr = editable.toString()
        }
    }

    /**
     * One listener serves both buttons and dispatches on the clicked view's id.
     */
    fun onClick(): View.OnClickListener {
        return View.OnClickListener { view ->
            when (view.id) {
                R.id.btnLogin -> {
                    // Validation runs before the connectivity check, and both must pass before any
                    // request is made.
                    if (checkData()) {
                        if (AppUtil.chkStatus(context))
                            signIn(token)
                        else
                            AppUtil.showAlert(
                                context.getString(R.string.network_unavailable),
                                context
                            )
                    }
                }
                R.id.btnRegister -> context.startActivity(
                    Intent(
                        context,
                        SignupActivity::class.java
                    )
                )
            }
        }

    }

    /**
     * Hides the keyboard and shows the progress dialog before the request. Both result callbacks
     * hide the dialog first.
     */
    private fun signIn(deviceToken: String) {
        AppUtil.hideKeyBoard(context)
        showDialog()
        apiInterface.getLoginService(emailStr, passwordStr, deviceToken)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<LoginResponse>() {
                override fun onComplete() {

                }

                override fun onNext(it: LoginResponse) {

                    hideDialog()
                    // The comparison ignores case, so "SUCCESS" and "Success" both count as
                    // success.
                    if ("success".equals(it.response, true)) {

                        saveData(it)
                        // Finishing the login activity keeps back navigation from returning to it.
                        context.startActivity(Intent(context, HomeActivity::class.java))
                        (context as Activity).finish()
                    } else {
                        AppUtil.showAlert(it.responseMsgs!!, context)
                    }


                }

                override fun onError(e: Throwable) {
                    hideDialog()
                    // For an HTTP error, the body is parsed as JSON and its message field is
                    // shown. For example, {"message":"Invalid password"} shows "Invalid password".
                    // optString gives an empty string if the field is absent. A body that is not
                    // JSON is shown as raw text.
                    if (e is HttpException) {
                        val body = e.response().errorBody()

                        val error = body!!.string()

                        try {
                            val jObjError = JSONObject(error)
                            AppUtil.showAlert(jObjError.optString("message"), context)

                        } catch (e1: JSONException) {
                            AppUtil.showAlert(error, context)
                        }

                    } else if (e is NoConnectivityException) {
                        toast(e.message!!, context)
                    } else if (e is UnknownHostException) {
                        toast(context.getString(R.string.network_unavailable), context)
                    } else if (e is ConnectException) {
                        toast(e.message!!, context)
                    } else {
                        // Falls back to the network-unavailable text when the exception has no
                        // message.
                        toast(e.message ?: context.getString(R.string.network_unavailable), context)
                    }
                }
            })
    }


    private fun showDialog() {
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(context)
            dialog!!.show()
        } else
            dialog!!.show()

    }

    private fun hideDialog() {
        dialog?.dismiss()
    }

    /**
     * Checks run in order: blank email, email format, then blank password. The first failure shows
     * its toast and stops. A whitespace-only password is rejected, but a non-blank one is sent
     * untrimmed.
     */
    private fun checkData(): Boolean {

        if (emailStr.trim().isEmpty()) {
            Toast.makeText(context, context.getString(R.string.error_email), Toast.LENGTH_SHORT)
                .show()
            return false
        }

        if (!AppUtil.isEmailValid(emailStr)) {
            Toast.makeText(
                context,
                context.getString(R.string.error_email_valid),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (passwordStr.trim().isEmpty()) {
            Toast.makeText(context, context.getString(R.string.error_password), Toast.LENGTH_SHORT)
                .show()
            return false
        }

        return true
    }

    fun saveData(it: LoginResponse) {
        if (it.gender != null)
            // The numeric gender from the response is used as a key into AppUtil.genderList and
            // the result cast to String.
            gender = AppUtil.genderList()[it.gender!!] as String
        if (it.role!=null){
            // Maps the numeric role id from the server to its display name
            when (it.role) {
                1 -> this.role = "Administrator"
                2 -> this.role = "Coach"
                3 -> this.role = "Player"
                4 -> this.role = "Parent"
                5 -> this.role = "Staff"
                // A role outside 0 to 5 leaves role at its previous value, which starts as an
                // empty string.
                0 -> this.role = ""

            }
        }

        // id, oid and oidApproval, like name and email below, must be non-null. Each
        // !! throws on a missing field.
        PreferenceConnector.writeInteger(context, "userId", it.id!!)
        PreferenceConnector.writeInteger(context, "organizationID", it.oid!!)
        PreferenceConnector.writeInteger(
            context,
            "organizationApproval",
            it.oidApproval!!
        )
        // isLogin set to true here is what lets LoginActivity open HomeActivity directly on the
        // next launch.
        PreferenceConnector.writeBoolean(context, "IsFromRegistration", false)
        PreferenceConnector.writeBoolean(context, "isLogin", true)
        PreferenceConnector.writeString(context, "userName", it.name!!)
        PreferenceConnector.writeString(context, "EMAIL", it.email!!)
        PreferenceConnector.writeString(context, "gender", gender)
        PreferenceConnector.writeString(context, "role", role)
        // A missing date of birth or image is stored as an empty string rather than skipped.
        PreferenceConnector.writeString(context, "dob", it.dob ?: "")
        PreferenceConnector.writeString(context, "profilePic", it.image ?: "")
    }
}

/*
 * Checks with the server whether this build is still supported before showing the login screen.
 * The checkUpdate call runs on a new thread and delivers its result on the main thread to
 * setupPage. If the installed version code is below the server's value, setupPage shows an update
 * dialog that leads to the store. Otherwise, or if the request fails, setupLoginPage runs. That
 * method opens HomeActivity for a user whose isLogin preference is set, or inflates the login
 * layout and binds a LoginViewModel. No content view is set until the update check resolves.
 */
package com.telteza.android.activity.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.util.Log
import com.telteza.android.HomeActivity
import com.telteza.android.R
import com.telteza.android.databinding.ActivityLoginBinding
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.responses.CheckUpdateResponse
import com.telteza.android.utils.error
import com.telteza.android.utils.PreferenceConnector

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class LoginActivity : AppCompatActivity() {
    private var activityLoginBinding: ActivityLoginBinding? = null
    private lateinit var loginViewModel: LoginViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0 for both animations shows this activity without a transition.
        overridePendingTransition(0, 0)

        val appClient = AppClient().getClient()
        val apiInterface = appClient.create(ApiInterface::class.java)

        // Callbacks are moved to the main thread because they build layouts and dialogs.
        apiInterface.checkUpdate().subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<CheckUpdateResponse>() {
                override fun onComplete() {

                }

                override fun onNext(it: CheckUpdateResponse) {
                    setupPage(it.android_version!!, it.message!!)
                }

                // A failed check still falls through to the login flow, so network trouble never
                // blocks sign-in. Only the message passed to error reports it.
                override fun onError(e: Throwable) {
                    setupLoginPage()
                    Log.e("Network issue", "Network issue ::: $e")
                    error("There are some network issues. Please check your network and please try again.")
                }
            })


    }

    /**
     * The server's version arrives as a string. For example, "12" against an installed code of 11
     * shows the dialog, while an installed code of 12 goes to login.
     */
    fun setupPage(android_version: String, message: String) {
        if (isNeedUpdate(android_version)) {
            showUpdateAlert(message)
        } else {
            setupLoginPage()
        }
    }

    fun setupLoginPage() {

        // LoginViewModel.saveData writes isLogin as true after a successful sign-in, so later
        // launches skip this screen.
        if (!PreferenceConnector.readBoolean(this, "isLogin", false)) {


            activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)

            // Fine location is requested only when it is not already granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                    2
                )
            }
            // The view model receives this activity as its context and later casts it back to
            // Activity to finish it.
            loginViewModel = LoginViewModel(this)
            activityLoginBinding!!.loginViewModel = loginViewModel
            window.setBackgroundDrawableResource(R.drawable.telteza_bg)


        } else {
            Log.e("The data is ", "Open MainActivity")
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    /**
     * The market: scheme is tried first. If no app handles it, ActivityNotFoundException triggers
     * the web listing for the same package name instead.
     */
    fun gotoGooglePlayStore() {
        val packageName = getPackageName()
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }

    }

    // True when the installed version code is lower than the one given by the server
    fun isNeedUpdate(versionCode: String): Boolean {
        // The parse sits outside the try, so the catch below handles only NameNotFoundException.
        val versionCodeInt = Integer.parseInt(versionCode)
        try {
            val intVersion: Int
            val manager = this.packageManager
            val info = manager.getPackageInfo(this.packageName, 0)
            // From API 28 the long version code is read. toInt keeps only its low 32 bits.
            intVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode.toInt()
            } else info.versionCode
            return intVersion < versionCodeInt
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return false
        }

    }

    /**
     * Only the YES button has an action, and the login page is not set up on this path.
     */
    fun showUpdateAlert(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Update Required")
        builder.setMessage(msg)

        builder.setPositiveButton("YES") { dialog, which ->
            gotoGooglePlayStore()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }
}

/*
 * Shows the user's profile screen: name, role and picture read from stored preferences, a version
 * label, and rows that open change-password, notification settings, the profile detail screen, the
 * store listing and a share sheet. All views are wired in onActivityCreated, after onCreateView
 * has inflated the layout, because every lookup goes through requireView. The profile detail
 * screen is started for a result. When it returns RESULT_OK with "some_key" equal to "1", the host
 * ProfileActivity is told to switch to index 1.
 */
package com.telteza.android.profile.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.telteza.android.R
import com.telteza.android.profile.ChangePasswordActivity
import com.telteza.android.profile.NotificationSettingsActivity
import com.telteza.android.profile.ProfileActivity
import com.telteza.android.profile.ShowProfileActivity
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
import com.telteza.android.utils.PreferenceConnector
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable

/**
 * Both constructor values are kept as fields: profileActivity receives the index change after the
 * detail screen returns, and organizationData is handed to that screen as an extra.
 */
class ProfileFragment(var profileActivity: ProfileActivity, var organizationData: OrganizationResponse) : Fragment() {


    private var mAppUpdateManager: AppUpdateManager? = null
    private val RC_APP_UPDATE = 11

    /**
     * Only inflates here; attachToRoot is false because the fragment manager adds the returned
     * view to container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_profile, container, false)

    }

    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * getCurrentVersion has to run here and not earlier, since it calls requireView, which throws
     * until onCreateView has returned a view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getCurrentVersion()
        appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        // The package name is read once and captured by the update row's click listener.
        val appPackageName = activity!!.getPackageName()
        requireView().findViewById<TextView>(R.id.tv_check_updates).setOnClickListener { openAppInPlayStore(appPackageName) }
        requireView().findViewById<TextView>(R.id.tv_change_pass).setOnClickListener {
            startActivity(Intent(getContext(), ChangePasswordActivity::class.java))
        }

        requireView().findViewById<LinearLayout>(R.id.lay_pro).setOnClickListener {
            Log.e("Organization Data", "Profile Fragement org:: $organizationData")


            val showProfileIntent = Intent(getContext(), ShowProfileActivity::class.java)
            // The cast makes putExtra pick its Serializable overload, so the screen receives the
            // object under "dataOrganization".
            showProfileIntent.putExtra("dataOrganization", organizationData as Serializable)
            // Request code 101 ties this launch to the only branch handled in onActivityResult.
            startActivityForResult(showProfileIntent, 101)
        }

        requireView().findViewById<TextView>(R.id.tv_invite_friends).setOnClickListener {
            inviteFriends()
        }

        // Each preference is read once for the check and again for use. Glide loads the stored
        // picture value into the circular image view.
        if (PreferenceConnector.readString(context!!, "profilePic", "") != null) {
            Glide.with(context!!).load(PreferenceConnector.readString(context!!, "profilePic", "")).into(requireView().findViewById<CircleImageView>(R.id.imageView))
            Log.e("The Profile", "Profile Pic is :: " + PreferenceConnector.readString(context!!, "profilePic", ""))
        }
        if (PreferenceConnector.readString(context!!, "userName", "") != null) {
            requireView().findViewById<TextView>(R.id.tvName_).setText(PreferenceConnector.readString(context!!, "userName", ""))
        }
        if (PreferenceConnector.readString(context!!, "role", "") != null) {
            requireView().findViewById<TextView>(R.id.tvRole_).setText(PreferenceConnector.readString(context!!, "role", ""))
        }


        requireView().findViewById<TextView>(R.id.tv_notification).setOnClickListener {

            startActivity(Intent(getContext(), NotificationSettingsActivity::class.java))


        }
    }

    /**
     * Only request 101 with RESULT_OK is acted on; other codes are just logged. A returned Intent
     * is required because data is force-unwrapped, and a missing "some_key" compares unequal, so
     * no switch happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.e("Request code", "Code isusus :: " + requestCode)

        if (requestCode == 101) {

            if (resultCode == Activity.RESULT_OK) {

                if (data!!.getStringExtra("some_key").equals("1")) {

                    profileActivity.setIndex(1)

                }


            }
        }
    }

    /**
     * The label is R.string.version plus a space plus a literal matching versionNmae; versionCode
     * and versionNmae themselves are only logged.
     */
    fun getCurrentVersion() {
        val versionCode = 65
        val versionNmae = "2.1.36"

        Log.e("Current Version name:", "Current Version name :: $versionCode ::  $versionNmae")

        requireView().findViewById<TextView>(R.id.app_version).setText(getContext()!!.resources.getString(R.string.version) + " " + "2.1.36")

    }

    /**
     * Tries the market: scheme first, and if no app can handle it, ActivityNotFoundException falls
     * back to the web listing for the same package.
     */
    fun openAppInPlayStore(appPackageName: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }

    }

    /**
     * Sends plain text through a chooser so the user picks the target app; any exception is
     * swallowed, so a failure leaves the tap with no visible effect.
     */
    fun inviteFriends() {

        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            // trimIndent drops the common indentation and the blank first and last lines, which
            // leaves two text lines with a blank line between them.
            val shareMessage = """
                Let me recommend you this application
                
                https://play.google.com/store/apps/details?id=com.telteza.android
                """.trimIndent()
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(sendIntent, "choose one"))
        } catch (e: Exception) {
        }
    }

}

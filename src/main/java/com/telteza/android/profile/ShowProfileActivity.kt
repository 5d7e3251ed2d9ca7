/*
 * Shows the user's profile and picks which organization controls to offer, based on the profile
 * and on any organization data passed in. onCreate starts a profile fetch, reads the owner and
 * user ids from preferences, takes optional organization and profile objects from the intent
 * extras, and wires the click handlers. Each of the three API calls runs on a new thread, delivers
 * on the main thread, is held in disposables, and shows the shared progress dialog until onNext or
 * onError. A successful fetch binds the layout, stores data, runs setOrgData and caches user
 * fields through saveData. Returning from request 200 or 100 fetches the profile again.
 */
package com.telteza.android.profile

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.databinding.ActivityShowProfileBinding
import com.telteza.android.organization.JoinOrganizationActivity
import com.telteza.android.organization.UpdateOrganizationActivity
import com.telteza.android.organizationData
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.profile.GetProfileResponse
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
import com.telteza.android.retrofit.responses.profile.UpdateProfileResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Passed as the first argument to every ApiInterface call made in this class.
 */
private const val API_TOKEN = "YOUR_API_TOKEN"

class ShowProfileActivity : AppCompatActivity() {
    lateinit var binding : ActivityShowProfileBinding
    /**
     * Set either from the "dataProfile" extra or from a successful fetch; the update-profile
     * handler checks isInitialized before using it.
     */
    lateinit var data : GetProfileResponse
    /**
     * Compared with userId in setOrgData to choose the owner-only controls; both fall back to 0
     * when the preference key is absent.
     */
    var ownerId : Int = 0
    @JvmField var userId : Int = 0
    lateinit var profileActivity : ProfileActivity
    /**
     * Only assigned when the intent carries "dataOrganization", so setOrgData checks isInitialized
     * before reading it.
     */
    lateinit var organization_data: OrganizationResponse
    /**
     * Holds every subscription made here so onDestroy can cancel any that are still pending.
     */
    private val disposables = CompositeDisposable()
    /**
     * These lazy views are looked up on first use, so none may be touched before setContentView in
     * onCreate has run.
     */
    private val bt_back by lazy { findViewById<ImageView>(R.id.bt_back) }
    private val bt_updateprofile by lazy { findViewById<Button>(R.id.bt_updateprofile) }
    private val cancel_org by lazy { findViewById<LinearLayout>(R.id.cancel_org) }
    private val create_org by lazy { findViewById<LinearLayout>(R.id.create_org) }
    private val join_org by lazy { findViewById<TextView>(R.id.join_org) }
    private val leave_org_ by lazy { findViewById<LinearLayout>(R.id.leave_org_) }
    private val org_name by lazy { findViewById<TextView>(R.id.org_name) }
    private val update_org by lazy { findViewById<ImageView>(R.id.update_org) }
    private val view_members by lazy { findViewById<LinearLayout>(R.id.view_members) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before getUserProfileApi, whose onNext writes binding.dataModel and reads
        // the lazy views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_profile)
        // The result is posted to the main thread, so it cannot arrive before onCreate returns. By
        // then ownerId, userId and organization_data have already been set for setOrgData.
        getUserProfileApi()
        profileActivity = ProfileActivity()
        ownerId = PreferenceConnector.readInteger(this, "OwnerUId", 0)
        userId = PreferenceConnector.readInteger(this, "userId", 0)

        if (intent.getSerializableExtra("dataOrganization") != null) {
            // The cast throws if the extra holds some other Serializable type.
            organization_data = intent.getSerializableExtra("dataOrganization") as OrganizationResponse
            Log.e("Data is ", " Show Profile Activity:: "+organization_data)
        }
        if (intent.getSerializableExtra("dataProfile") != null) {
            data = intent.getSerializableExtra("dataProfile") as GetProfileResponse
            Log.e("Data is ", "Data is :: "+data)
        }

        bt_back.setOnClickListener {
            onBackPressed()
        }
        // Hands RESULT_OK with "some_key" = "1" back to whichever screen started this one for a
        // result, then closes.
        view_members.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("some_key", "1")
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        bt_updateprofile.setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            var intent = Intent(this,UpdateProfileActivity::class.java)
            intent.putExtra("dataProfile", data as Serializable)
            // Request code 200 makes onActivityResult fetch the profile again, whatever result the
            // update screen returns.
            startActivityForResult(intent, 200)
        }
        // This path closes this screen and opens the update screen with isFrom "0". create_org
        // below keeps this screen open and sends "1". Both read organization_data, so it must
        // already be set.
        update_org.setOnClickListener {
            finish()
            var intent =Intent(this, UpdateOrganizationActivity::class.java)
            intent.putExtra("dataOrganization", organization_data as Serializable)
            intent.putExtra("isFrom", "0")
            startActivity(intent)
        }

        create_org.setOnClickListener {
            var intent = Intent(this,UpdateOrganizationActivity::class.java)
            intent.putExtra("dataOrganization", organization_data as Serializable)
            intent.putExtra("isFrom", "1")
            startActivity(intent)
        }
        cancel_org.setOnClickListener {
            // Reads the same "userId" key that onCreate stored in the userId field.
            cancelOrgReqApi(PreferenceConnector.readInteger(this, "userId", 0))
        }
        join_org.setOnClickListener {
            startActivityForResult(Intent(this, JoinOrganizationActivity::class.java), 100)
        }


        leave_org_.setOnClickListener {
            leaveOrg(userId = userId)
        }
    }
    /**
     * A "success" response, matched ignoring case, shows the server message and closes this
     * screen. Any other response shows the message and stays.
     */
    fun cancelOrgReqApi(userId : Int)
    {
        showDialog2()
        val api = AppClient()
        disposables.add(api.client2.create(ApiInterface::class.java)
            .cancelOrgReq(API_TOKEN,userId.toString())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<UpdateProfileResponse>() {
                override fun onNext(t: UpdateProfileResponse) {
                    hideDialog2()

                    Log.e("The cancelOrgReq Data", "cancelOrgReq  :: "+t.toString())
                    if (t.response.equals("success", true)) {
                        Toast.makeText(this@ShowProfileActivity,t.msg,Toast.LENGTH_SHORT).show()
                        finish()
                        Log.e("The cancelOrgReq Data", "cancelOrgReq Success  :: "+t.toString())

                    }
                    else
                    {
                        Toast.makeText(this@ShowProfileActivity,t.msg,Toast.LENGTH_SHORT).show()

                    }



                }

                override fun onError(e: Throwable) {
                    hideDialog2()
                    // A NoConnectivityException is shown as a toast. An HttpException has its
                    // error body parsed as JSON, and its "message" field is shown in an alert
                    // (optString gives "" if the field is absent). A body that is not JSON is
                    // ignored. Any other error only hides the dialog.
                    if (e is NoConnectivityException) {
                        toast(e.message!!, this@ShowProfileActivity)
                    }
                    if (e is HttpException) {
                        val body: ResponseBody? = e.response().errorBody()
                        val getError: String = body!!.string()
                        try {
                            val error = JSONObject(getError)
                            AppUtil.showAlert(error.optString("message"), this@ShowProfileActivity)
                        } catch (e1: JSONException) {

                        }

                    }
                }

                override fun onComplete() {
                }
            })) }


    /**
     * Handles success the same way as cancelOrgReqApi, but errors are only logged after the dialog
     * is hidden.
     */
    fun leaveOrg(userId : Int)
    {
        showDialog2()
        val api = AppClient()
        disposables.add(api.client2.create(ApiInterface::class.java)
            .leaveOrg(API_TOKEN,userId.toString())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<UpdateProfileResponse>() {
                override fun onNext(t: UpdateProfileResponse) {
                    hideDialog2()

                    Log.e("The Leave Data", "Leave Organization  :: "+t.toString())
                    if (t.response.equals("success", true)) {
                        Toast.makeText(this@ShowProfileActivity,t.msg,Toast.LENGTH_SHORT).show()
                        finish()
                        Log.e("The cancelOrgReq Data", "Leave Org Success  :: "+t.toString())

                    }
                    else
                    {
                        Toast.makeText(this@ShowProfileActivity,t.msg,Toast.LENGTH_SHORT).show()

                    }



                }

                override fun onError(e: Throwable) {
                    hideDialog2()

                    Log.e("Exception is ", "Exception is :: "+e)
                }

                override fun onComplete() {
                }
            })) }

    /**
     * The user id comes from preferences, not from the field, because this first runs before
     * onCreate sets userId. A response other than "success" only hides the dialog and leaves the
     * screen as it was.
     */
    private fun getUserProfileApi() {
        showDialog2()
        val api = AppClient()
        Log.e("UserId","UserId is "+ PreferenceConnector.readInteger(this, "userId", 0).toString())
        disposables.add(api.client2.create(ApiInterface::class.java)
            .getUserProfile(API_TOKEN,PreferenceConnector.readInteger(this, "userId", 0).toString())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetProfileResponse>() {
                override fun onNext(t: GetProfileResponse) {
                    hideDialog2()

                    if (t.response.equals("success", true)) {
                        binding.dataModel = t
                        // data is assigned before setOrgData and saveData, which both read it.
                        data = t
                        setOrgData(data)
                        saveData(data.userdata,this@ShowProfileActivity)
                        Log.e("The getUserProfileApi Data ", "getUserProfileApi  :: "+t.toString())
                    }


                }

                override fun onError(e: Throwable) {
                    hideDialog2()
                    if (e is NoConnectivityException) {
                        toast(e.message!!, this@ShowProfileActivity)
                    }
                    if (e is HttpException) {
                        val body: ResponseBody? = e.response().errorBody()
                        val getError: String = body!!.string()
                        try {
                            val error = JSONObject(getError)
                            AppUtil.showAlert(error.optString("message"), this@ShowProfileActivity)
                        } catch (e1: JSONException) {

                        }

                    }
                }

                override fun onComplete() {
                }
            })) }


    /**
     * "No organization" here means organization_data is unset or its org_data is null, and
     * organizationData is null. With no organization and no org_name, only create is offered. With
     * org_name but no organization, cancel is shown. With both, the owner (userId == ownerId) gets
     * update and view members, and anyone else gets leave. Example: org_name "A",
     * organization_data unset, organizationData null gives cancel visible and the rest gone. If
     * org_name is null but an organization is known, neither block runs and the layout's
     * visibilities remain.
     */
    fun setOrgData(data : GetProfileResponse)
    {   if ((!::organization_data.isInitialized || organization_data.org_data == null) && data.userdata.org_name == null && organizationData== null){
        org_name.text = data.userdata.org_name
        create_org.visibility = View.VISIBLE
        cancel_org.visibility = View.GONE
        update_org.visibility = View.GONE
        view_members.visibility = View.GONE

    }
        if (data.userdata.org_name != null){
            org_name.text = data.userdata.org_name

            if ((!::organization_data.isInitialized || organization_data.org_data == null) && organizationData== null)
            {
                view_members.visibility = View.GONE
                cancel_org.visibility = View.VISIBLE
                create_org.visibility = View.GONE
                leave_org_.visibility = View.GONE
                update_org.visibility = View.GONE
            }
            else if (userId == ownerId)
            {
                cancel_org.visibility = View.GONE
                create_org.visibility = View.GONE
                leave_org_.visibility = View.GONE
                update_org.visibility = View.VISIBLE
                view_members.visibility = View.VISIBLE
            }
            else{
                leave_org_.visibility = View.VISIBLE
                create_org.visibility = View.GONE
                cancel_org.visibility = View.GONE
                view_members.visibility = View.GONE
                update_org.visibility = View.GONE
            }
        }
    }


    /**
     * Created on first use and then reused, so all three API calls share one dialog. Whichever
     * call finishes first dismisses it.
     */
    private var dialog2: ProgressDialog? = null

    private fun showDialog2() {
        if (dialog2 == null) {
            dialog2 = AppUtil.createProgressDialog(this)
            dialog2!!.show()
        } else {
            dialog2!!.show()
        }
    }

    private fun hideDialog2() {
        if (dialog2 != null) {
            dialog2!!.dismiss()
        }
    }


    /**
     * Marks the user as logged in and not coming from registration, then copies the profile fields
     * into preferences.
     */
    fun saveData(it: GetProfileResponse.Userdata, context: Context)
    {
        PreferenceConnector.writeBoolean(context, "IsFromRegistration", false)
        PreferenceConnector.writeBoolean(context, "isLogin", true)
        // name and email must be non-null or this throws; a missing dob or image is written as
        // empty, and gender and role are written as they come.
        PreferenceConnector.writeString(context, "userName", it.name!!)
        PreferenceConnector.writeString(context, "EMAIL", it.email!!)

        PreferenceConnector.writeString(context,"gender",it.gender)
        PreferenceConnector.writeString(context,"role", it.role_name)
        PreferenceConnector.writeString(context,"dob", it.dob ?: "")
        PreferenceConnector.writeString(context,"profilePic", it.image ?: "")


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("OnActivity Result", "On Activity Result "+requestCode)
        // Only the update-profile (200) and join-organization (100) requests trigger a new fetch,
        // and resultCode is not checked.
        if (requestCode == 200 || (requestCode == 100)){
            getUserProfileApi()
            Log.e("OnActivity Result", "On Activity Result "+requestCode)

        }
    }

    override fun onDestroy() {
        // Clearing disposes pending calls so their callbacks do not touch this activity's views
        // after it is destroyed.
        disposables.clear()
        super.onDestroy()
    }
}

/*
 * Lets the user find an organization by name or by code, lists the matches, loads the teams of an
 * organization and sends a join request. onCreate reads the stored user id and any organization or
 * profile objects passed in the intent, then wires the two search buttons. Each network call
 * follows the same pattern: it shows the shared progress dialog, runs on a new thread, delivers
 * its result on the main thread, and dismisses the dialog in onNext or onError. A successful
 * search builds an OrganizationNameAdapter and stores it in orgNameAdapter, so getTeamsFromOrg can
 * hand teams to it only after a search has succeeded. A successful joinOrgApi closes the activity.
 */
package com.telteza.android.organization

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.telteza.android.R
import com.telteza.android.databinding.ActivityJoinOrganizationBinding
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.profile.GetProfileResponse
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
import com.telteza.android.retrofit.responses.profile.SearchByCodeOrgResponse
import com.telteza.android.retrofit.responses.profile.TeamsListResponse
import com.telteza.android.retrofit.responses.profile.UpdateProfileResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class JoinOrganizationActivity : AppCompatActivity() {

    /**
     * Stays null until a search succeeds. Each successful name or code search replaces it, so
     * teams loaded later go to the most recently shown result list.
     */
    var orgNameAdapter: OrganizationNameAdapter? = null
    /**
     * The stored integer id turned into text, so "0" when no id was saved. It is sent as the user
     * parameter of all four requests.
     */
    var userId : String = ""

    /**
     * A lateinit property that is set only when the "dataOrganization" extra is present. Reading
     * it when that extra was missing throws UninitializedPropertyAccessException.
     */
    lateinit var organization_data : OrganizationResponse
    /**
     * Set only when the "dataProfile" extra is present, with the same lateinit rule as
     * organization_data.
     */
    lateinit var data : GetProfileResponse
    lateinit var binding: ActivityJoinOrganizationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listeners below can use its views.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_join_organization)
        binding.btBack.setOnClickListener { onBackPressed() }
        userId =  PreferenceConnector.readInteger(this,"userId",0).toString()

        // The extra is read once for the null test and again for the cast. An empty first branch
        // means a missing extra is silently ignored.
        if(intent.getSerializableExtra("dataOrganization") == null){

        }else{
           organization_data = intent.getSerializableExtra("dataOrganization") as OrganizationResponse
            Log.e("Data is "," Show Profile Activity:: "+organization_data)
        }

        if(intent.getSerializableExtra("dataProfile") == null){
        }else {
            data = intent.getSerializableExtra("dataProfile") as GetProfileResponse
            Log.e("Data is ","Data is :: "+data)
        }

        // The name search needs at least 3 characters after trimming. For example, "  ab " trims
        // to "ab", which has length 2 and only shows the toast, while " abc " sends "abc".
        binding.laySearchname .setOnClickListener{

            val searchName = findViewById<EditText>(R.id.et_searchName)
            val etstring = searchName.text.toString()
            if(etstring.trim().length >= 3){
                val searchName = findViewById<EditText>(R.id.et_searchName)
                val etstring = searchName.text.toString()
                searchByNameApi(etstring.trim())
            }else{
                Toast.makeText(this,"Please enter valid Organization name.",Toast.LENGTH_SHORT).show()
            }

        }
        // The code search uses the same 3-character rule and sends the trimmed code text.
        binding.ivSearchCode .setOnClickListener{
            val searchCode = findViewById<EditText>(R.id.et_searchCode)
            val etstring = searchCode.text.toString()
            if(etstring.trim().length >= 3){
                searchByCodeApi(findViewById<EditText>(R.id.et_searchCode).text.toString().trim())
            }else{
                Toast.makeText(this,"Please enter valid Organization code.",Toast.LENGTH_SHORT).show()
            }

        }

    }
    // ****************************** Search by name**********************************
    fun searchByNameApi(seachText : String) {
        // The dialog goes up before the request. The observer below takes it down in onNext or
        // onError, never in onComplete.
        showDialog2()
        val apiInterface = AppClient().getClient2()?.create(ApiInterface::class.java)
        apiInterface?.searchOrgByName(
                "API_KEY_PLACEHOLDER",
                userId,
                seachText
        )!!
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<SearchByCodeOrgResponse>() {
                override fun onNext(t: SearchByCodeOrgResponse) {
                    hideDialog2()
                    Log.e("The cancelOrgReq Data","cancelOrgReq  :: "+t.toString())
                    // The status is compared ignoring case, so "Success" or "SUCCESS" also fill
                    // the list.
                    if (t.response.equals("success", ignoreCase = true)) {
                       setNameOrgAdapter(t)
                        Log.e("The cancelOrgReq Data","cancelOrgReq Success  :: "+t.toString())
                    } else {
                      // For any other status, the server's response text itself is shown to the
                      // user.
                      Toast.makeText(this@JoinOrganizationActivity,t.response,Toast.LENGTH_SHORT).show()
                    }
                }
                // Only connectivity failures produce a message. Any other error just closes the
                // dialog and leaves the current list as it was.
                override fun onError(e: Throwable) {
                    hideDialog2()
                    if (e is NoConnectivityException) {
                        e.message!!.toast(this@JoinOrganizationActivity)
                    }
                }
                override fun onComplete() { }
            })
    }

    /**
     * Works like searchByNameApi and returns the same response type. Here a non-success status
     * shows nothing and keeps the previous list.
     */
    private fun searchByCodeApi(searchCode : String){
        showDialog2()
        Log.e("UserId","UserId is "+PreferenceConnector.readInteger(this,"userId",0).toString())
        val apiInterface = AppClient().getClient2()?.create(ApiInterface::class.java)
        apiInterface?.searchOrgByCode(
                "API_KEY_PLACEHOLDER",
                userId,
                searchCode
        )!!
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<SearchByCodeOrgResponse>() {
                    override fun onNext(t: SearchByCodeOrgResponse) {
                        hideDialog2()
                        if (t.response.equals("success", ignoreCase = true)) {
                           setCodeOrgAdapter(t)
                            Log.e("The getUserProfileApi Data ", "getUserProfileApi  :: " + t.toString())
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideDialog2()
                        if (e is NoConnectivityException) {
                            e.message!!.toast(this@JoinOrganizationActivity)
                        }
                    }

                    override fun onComplete() {
                    }
                })
    }

    // *************Show Dialog ************************
    private var dialog2: ProgressDialog? = null

    /**
     * Creates one dialog on first use and reuses it for every later request, so overlapping calls
     * share the same dialog.
     */
    private fun showDialog2() {
        if (dialog2 == null) {
            dialog2 = AppUtil.createProgressDialog(this)
            dialog2!!.show()
        } else {
            dialog2!!.show()
        }
    }
    /** Hide Progress Dialog ------------  */
    private fun hideDialog2() {
        // Does nothing if no request has created the dialog yet.
        dialog2?.dismiss()
    }

    /**
     * The adapter is kept in a field; getTeamsFromOrg delivers team lists to it.
     */
    fun setNameOrgAdapter(searchNameList : SearchByCodeOrgResponse){
        // The adapter receives the search result and this activity twice, once for each of its two
        // activity-typed parameters.
        orgNameAdapter = OrganizationNameAdapter(searchNameList, this,this)
         val mLayoutManager = LinearLayoutManager(this)
         // The layout manager and animator are set again on each search, alongside the new
         // adapter.
         binding.recycleView.layoutManager = mLayoutManager
         binding.recycleView.itemAnimator = DefaultItemAnimator()
         binding.recycleView.adapter = orgNameAdapter
    }

    fun setCodeOrgAdapter(searchCodeList : SearchByCodeOrgResponse){
        // Kept in the field, so getTeamsFromOrg delivers the teams to it.
        orgNameAdapter = OrganizationNameAdapter(searchCodeList, this,this)
        val mLayoutManager = LinearLayoutManager(this)
        binding.recycleView.layoutManager = mLayoutManager
        binding.recycleView.itemAnimator = DefaultItemAnimator()
        binding.recycleView.adapter = orgNameAdapter
    }

    /**
     * Loads the teams for org_id. On a "success" status the teams go to whichever adapter the last
     * search created; if no search has succeeded, orgNameAdapter is null and the result is only
     * logged.
     */
    fun getTeamsFromOrg(org_id: String){
        showDialog2()
        Log.e("Organization id","org_id is $org_id")
        Log.e("UserId","UserId is "+PreferenceConnector.readInteger(this,"userId",0).toString())
        val apiInterface = AppClient().getClient2()?.create(ApiInterface::class.java)
        apiInterface?.getTeamsbyOrg(
                "API_KEY_PLACEHOLDER",
                userId,
                org_id
        )!!
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<TeamsListResponse>() {
                    override fun onNext(t: TeamsListResponse) {
                        hideDialog2()
                        if (t.response.equals("success", ignoreCase = true)) {
                          // Teams are delivered only when an adapter exists, since a non-null
                          // orgNameAdapter means a search has already filled the list.
                          if(orgNameAdapter != null){
                              orgNameAdapter?.setOrgName(t)
                          }
                          
                            Log.e("The getTeamsFromOrg Data ", "getTeamsFromOrg  :: " + t.toString())
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideDialog2()
                        Log.e("On Error ", "On Error getTeamsFromOrg:: " +e)
                        // Other failures are only logged under the "On Error " tag.
                        if (e is NoConnectivityException) {
                            e.message!!.toast(this@JoinOrganizationActivity)
                        }
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Sends the organization, role and team chosen for the current userId. Success shows the
     * server's msg and closes the screen. A non-success status only closes the dialog, and the
     * activity stays open.
     */
    fun joinOrgApi(roleId: String, teamId : String,org_id: String){
        showDialog2()
        Log.e("Role Id","Role Id is :: "+roleId+" Team Id is:: "+teamId)
        Log.e("UserId","UserId is "+PreferenceConnector.readInteger(this,"userId",0).toString())
        val apiInterface = AppClient().getClient2()?.create(ApiInterface::class.java)
        apiInterface?.joinOrg(
                "API_KEY_PLACEHOLDER",
                userId,
                org_id,
                roleId,
                teamId
        )!!
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<UpdateProfileResponse>() {
                    override fun onNext(t: UpdateProfileResponse) {
                        hideDialog2()
                        if (t.response.equals("success", ignoreCase = true)) {
                            Toast.makeText(this@JoinOrganizationActivity,t.msg,Toast.LENGTH_SHORT).show()
                            // The toast is shown first so the confirmation is already queued when
                            // the activity finishes.
                            finish()
                            Log.e("The joinOrgApi Data ", "joinOrgApi  :: " + t.toString())
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideDialog2()
                        Log.e("On Error ", "On Error getTeamsFromOrg:: " +e)
                        // Only connectivity failures produce a message for the user here as well;
                        // other errors are just logged.
                        if (e is NoConnectivityException) {
                            e.message!!.toast(this@JoinOrganizationActivity)
                        }
                    }

                    override fun onComplete() {
                    }
                })
    }

}

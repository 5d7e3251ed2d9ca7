/*
 * Shows an organization's name and invite code, and lists either its pending or its approved
 * members, with two tabs to switch between them. The constructor's OrganizationResponse is drawn
 * at once in onCreateView. After that, every tab click, pull-to-refresh and the first view
 * creation call getOrganizationData_2, which fetches a fresh response for the stored user id and,
 * on success, replaces orgDataList and draws again. The shared isAllMember flag decides which list
 * isFirstSelected builds. sendMessage holds the invite text reused by the message, email and
 * clipboard buttons.
 */
package com.telteza.android.profile.fragments

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.activity.message.ComposeMessageActivity
import com.telteza.android.databinding.FragmentOrganizationBinding
import com.telteza.android.organization.UpdateOrganizationActivity
import com.telteza.android.profile.AllUserAdaptor
import com.telteza.android.profile.PendingMemberAdapter
import com.telteza.android.profile.ProfileActivity
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.organization_team_list.OrganizationDataItem
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
import com.telteza.android.teams.EmailInviteActivity
import com.telteza.android.utils.BaseUtils
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.Comparator

/**
 * profileActivity serves as the Intent context for the message and email invite buttons, and
 * organizationData seeds orgDataList before any fetch returns.
 */
class OrganizationFragment(
    var profileActivity: ProfileActivity, val organizationData: OrganizationResponse,
    teamData: List<OrganizationDataItem>?
) : Fragment(){
    /**
     * Assigned in onCreateView, so every method that touches views needs onCreateView to have run
     * first.
     */
    lateinit var binding: FragmentOrganizationBinding
      /**
       * Stays empty until setMessage runs; onCreateView calls setMessage before any button
       * listener can fire.
       */
      var sendMessage: String=""

     /**
      * false selects the pending tab and true the approved-members tab; tab clicks set it and
      * isFirstSelected reads it after each successful response.
      */
     var isAllMember = false
    /**
     * Holds the constructor data first, then each successful response; the edit button passes it
     * whole as the "dataOrganization" extra.
     */
    lateinit var orgDataList: OrganizationResponse
    /**
     * Both adapters are rebuilt from scratch on every redraw instead of being updated in place.
     */
    private lateinit var pendingMAdaptor: PendingMemberAdapter
    private lateinit var allUserAdaptor: AllUserAdaptor
    /**
     * Collects the fetch subscriptions so they can be dropped together when the view goes away.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // clear() disposes the pending observers, so onNext no longer runs against a destroyed
        // view, and it leaves the container usable for the next view.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_organization, container, false)
        binding.allMember.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Only the flag changes here; the tabs and list switch when the response
                    // arrives and setOrganizationData calls isFirstSelected. If the request fails,
                    // the old tab stays shown.
                    isAllMember = true
                    getOrganizationData_2()
                }
            }
        )

        binding.pendingMember.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    isAllMember = false
                    getOrganizationData_2()
                }
            }
        )


        // Shows the pending list first, matching the default isAllMember value of false.
        binding.recyclerViewAll.visibility=View.GONE
        binding.recyclerViewPending.visibility=View.VISIBLE
        orgDataList =organizationData
        // Draws the supplied data immediately so the screen is filled while the refresh below is
        // in flight.
        setOrganizationData(orgDataList)
        setMessage(orgDataList.org_data.invite_code,orgDataList.org_data.name)
        getOrganizationData_2()

        binding.swipeRefresh.setOnRefreshListener(
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // The spinner is stopped in both onNext and onError of getOrganizationData_2.
                    Log.e(javaClass.simpleName,"refresh")
                    getOrganizationData_2()
                }
            }
        )

        binding.btInviteMessgae.setOnClickListener {
            val i = Intent(profileActivity, ComposeMessageActivity::class.java)
            // Forwards the full invite text built by setMessage under the "sendMessage" key.
            i.putExtra("sendMessage", sendMessage)
            startActivity(i)
        }

        binding.btSendEmail.setOnClickListener{

            val i = Intent(profileActivity, EmailInviteActivity::class.java)
            i.putExtra("sendMessage", sendMessage)
            i.putExtra("isFrom","Org")
            // The invite code and id are sent as strings, and "isFrom" tells the email screen the
            // invite is for an organization.
            i.putExtra("code", orgDataList.org_data.invite_code.toString())
            i.putExtra("id", orgDataList.org_data.id.toString())
            i.putExtra("name", orgDataList.org_data.name)
            startActivity(i)

        }
        binding.businessCenter.setOnClickListener {
            BussinessApp()
        }

        binding.btInviteOrg.setOnClickListener{
          // Copies the same sendMessage text that the message and email buttons forward.
          copyTextToClipboard()
        }

        binding.imgEdit.setOnClickListener {
            val myIntent = Intent(
                context,
                UpdateOrganizationActivity::class.java
            )
            myIntent.putExtra("dataOrganization", orgDataList)
            myIntent.putExtra("isFrom", "0")
            startActivity(myIntent)
        }

        return binding.root
    }


    /**
     * Styles the two tabs as mirror images and then builds the matching list. With isAllMember
     * false, pendingMember becomes dark blue with white text and icons, allMember turns white with
     * dark blue text and icons, and the pending list is built.
     */
    fun isFirstSelected() {

        if (!isAllMember) {
            Log.e("Set Adapter", "Set Adapter :: Pending Adapter")
            binding.pendingMember.setBackgroundColor(context?.resources?.getColor(R.color.dark_blue)!!)
            binding.pendingMember.setTextColor(context?.resources?.getColor(R.color.white)!!)
            binding.allMember.setBackgroundColor(context?.resources?.getColor(R.color.white)!!)
            binding.allMember.setTextColor(context?.resources?.getColor(R.color.dark_blue)!!)
            binding.allMember.setDrawableColor(R.color.dark_blue)
            binding.pendingMember.setDrawableColor(R.color.white)
            // The pending-only layout is shown only in pending mode.
            binding.layPendingMember.visibility=View.VISIBLE
            setPendingAdap()
        } else {
            Log.e("Set Adapter", "Set Adapter :: Alll  Adapter")
            binding.allMember.setBackgroundColor(context?.resources?.getColor(R.color.dark_blue)!!)
            binding.allMember.setTextColor(context?.resources?.getColor(R.color.white)!!)
            binding.pendingMember.setBackgroundColor(context?.resources?.getColor(R.color.white)!!)
            binding.pendingMember.setTextColor(context?.resources?.getColor(R.color.dark_blue)!!)
            binding.allMember.setDrawableColor(R.color.white)
            binding.pendingMember.setDrawableColor(R.color.dark_blue)
            binding.layPendingMember.visibility=View.GONE
            setAllUserAdap()
        }
    }

    /**
     * Shows the pending recycler and hides the other, sorts the pending members in place, then
     * builds a PendingMemberAdapter from the whole orgDataList. Any exception is printed and
     * swallowed, so a failure leaves the recycler with its earlier adapter or none.
     */
    fun setPendingAdap() {
        binding.recyclerViewPending.visibility=View.VISIBLE
        binding.recyclerViewAll.visibility=View.GONE
        try {
            Log.e(
                "Approved Members are", "Pending Members are"
                        + orgDataList.orgapprovedmembers.toString()
            )
            // Sorting happens before the adapter is created, so the adapter sees names in
            // alphabetical order.
            sortListPendingMem(orgDataList.pending_members)
            pendingMAdaptor = PendingMemberAdapter(orgDataList, context!!, this)
            val mLayoutManager: LinearLayoutManager = LinearLayoutManager(this.context)
            binding?.recyclerViewPending?.setLayoutManager(mLayoutManager)
            binding?.recyclerViewPending?.setItemAnimator(DefaultItemAnimator())
            binding?.recyclerViewPending?.setAdapter(pendingMAdaptor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirror of setPendingAdap for approved members; here the adapter gets only the
     * orgapprovedmembers list and not the whole response.
     */
    fun setAllUserAdap() {
        binding.recyclerViewAll.visibility=View.VISIBLE
        binding.recyclerViewPending.visibility=View.GONE

        try {
            sortListApproveMem(orgDataList.orgapprovedmembers)
            Log.e(
                "Approved Members are", "Approver Members are"
                        + orgDataList.orgapprovedmembers.toString()
            )

            allUserAdaptor = AllUserAdaptor(orgDataList.orgapprovedmembers, context, this)
            val mLayoutManager: LinearLayoutManager = LinearLayoutManager(this.context)
            binding.recyclerViewAll.setLayoutManager(mLayoutManager)
            binding.recyclerViewAll.setItemAnimator(DefaultItemAnimator())
            binding.recyclerViewAll.setAdapter(allUserAdaptor)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tints each non-null compound drawable (left, top, right, bottom) with SRC_IN, which keeps
     * each icon's shape and replaces its colour. color is a resource id that BaseUtils.getColor
     * resolves with the view's context.
     */
    fun TextView.setDrawableColor(color: Int) {
        for (drawable in compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter =
                    PorterDuffColorFilter(
                        BaseUtils.getColor(
                            context,
                            color
                        ), PorterDuff.Mode.SRC_IN
                    )
            }
        }
    }

    /**
     * Fills the invite code and name, then restyles the tabs and rebuilds the current list; both
     * onCreateView and each successful fetch call it.
     */
    fun setOrganizationData(orgData: OrganizationResponse) {
        Log.e("Organization Data", "Organization Data")
        binding.inviteCode.text="Organization invite code : "+orgData.org_data.invite_code.toString()
        binding.orgNam.text=orgData.org_data.name
        isFirstSelected()
    }


    /**
     * Sorts in place by u_name, ignoring case, so "bob" comes before "Carl". If o1's name is null,
     * the !! throws; the caller's catch absorbs it and the list is not built.
     */
    fun sortListApproveMem(pendingMembers: List<OrganizationResponse.Orgapprovedmembers>) {
        pendingMembers.let {
            Collections.sort(pendingMembers, object : Comparator<OrganizationResponse.Orgapprovedmembers> {
                override fun compare(
                    o1: OrganizationResponse.Orgapprovedmembers?,
                    o2: OrganizationResponse.Orgapprovedmembers?
                ): Int {
                    return o1?.u_name?.compareTo(o2?.u_name!!, true)!!
                }
            })
        }
     }
    /**
     * Same in-place, case-insensitive ordering as sortListApproveMem, keyed on name for pending
     * members.
     */
    fun sortListPendingMem(pendingMembers: List<OrganizationResponse.Pending_members>) {
        pendingMembers.let {
            Collections.sort(pendingMembers, object : Comparator<OrganizationResponse.Pending_members> {
                override fun compare(
                    o1: OrganizationResponse.Pending_members?,
                    o2: OrganizationResponse.Pending_members?
                ): Int {
                    return o1?.name?.compareTo(o2?.name!!, true)!!
                }
            })
        }
     }
    /**
     * Puts sendMessage on the system clipboard as plain text labelled "text" and confirms with a
     * short toast.
     */
    private fun copyTextToClipboard() {
        val textToCopy = sendMessage
        val clipboardManager = ContextCompat.getSystemService(
            context!!,
            ClipboardManager::class.java
        )
        val clipData = ClipData.newPlainText("text", textToCopy)
        clipboardManager?.setPrimaryClip(clipData)
        Toast.makeText(context, context!!.resources.getString(R.string.copied), Toast.LENGTH_SHORT)
            .show()

    }



    /**
     * Creates the API service, then sends the userId from preferences, or 0 when none is stored.
     * The network call runs on a new thread and results come back on the main thread. The
     * subscription goes into disposables so onDestroyView can cancel it.
     */
    fun getOrganizationData_2() {
        val apiService: ApiInterface =
            AppClient().client2.create(ApiInterface::class.java!!)
        disposables.add(apiService.getOrganizationData(
            "YOUR_API_SECRET",
            PreferenceConnector.readInteger(context!!, "userId", 0).toString()
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<OrganizationResponse?>() {
                override fun onComplete() {}
                override fun onNext(jsonResponse: OrganizationResponse) {
                    // The refresh spinner is stopped whether or not the response reports success.
                    if(view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!=null){
                        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing=false
                    }


                    Log.e(
                        "The getOrganizationData Data",
                        "getOrganizationData  :: " + jsonResponse.toString()
                    )
                    // "success" is compared ignoring case, so "SUCCESS" is also accepted; any
                    // other value shows the server's msg.
                    if (jsonResponse.response.equals("success", ignoreCase = true)) {
                        orgDataList = jsonResponse!!
                        // Saves the organization id in preferences under "organizationID" for
                        // later reads.
                        PreferenceConnector.writeInteger(
                            context!!,
                            "organizationID",
                            jsonResponse?.org_data!!.id!!
                        )
                        setOrganizationData(orgDataList)
                        // The invite text is rebuilt so the buttons always forward the latest name
                        // and code.
                        setMessage(orgDataList.org_data.invite_code,orgDataList.org_data.name)
                        Log.e(
                            "The getOrganizationData Data",
                            "getOrganizationData  :: " + jsonResponse.toString()
                        )
                    } else {
                        Toast.makeText(context!!, jsonResponse?.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(e: Throwable) {
                    // Only a NoConnectivityException shows its message; other errors just stop the
                    // spinner.
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing=false
                    if (e is NoConnectivityException) {
                        e.message!!.toast(context!!)
                    }
                }
            }))
    }


    /**
     * Builds the invite text with the organization name and invite code embedded, followed by the
     * joining steps and a video link.
     */
    fun setMessage( inviteCode: Int, orgName: String){
        sendMessage= "Congratulations, you have been invited to join the organization: " +
                "$orgName\n\n To complete your acceptance to the organization, \n\n follow these steps: \n\n 1. Go to: Profile \n\n 2. Scroll to the bottom of the page and click \"Join\" under the Organization section \n \n3. Enter the Invite code provided \n\n  Invite Code : $inviteCode\n\n" +
                " You can also watch a short video that walks you through the steps described above.\n\n" +
                "https://youtu.be/bCkVIliLQT0 \n\n Best Regards"


    }
    /**
     * Opens the other app if getPackageInfo finds it; otherwise opens that app's store page.
     */
    fun BussinessApp() {
        if (appInstalledOrNot("com.telteza.business")) {
            val launchIntent =
                context!!.packageManager.getLaunchIntentForPackage("com.telteza.business")!!
            startActivity(launchIntent)
            Log.e("App is installed:: ", "Application is already installed.")
        } else {
            openAppInPlayStore("com.telteza.business")
            Log.e("App is not Inst", "Application is not currently installed.")
        }
    }

    /**
     * Opens the store's web address with ACTION_VIEW. If no installed activity can handle it, the
     * failure is only logged and the user sees nothing.
     */
    fun openAppInPlayStore(appPackageName: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            Log.e(javaClass.simpleName, "No activity can open the store page")
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so reaching true
     * means it was found.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = context!!.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

}

/*
 * Displays the approved members of an organization and lets the user remove one. Each row shows a
 * name, an email and a role label, and its delete button sends a request for that member's user
 * id. While the request runs a shared progress dialog is shown. A successful reply asks the owning
 * OrganizationFragment to reload its data, which is how the list refreshes, since the adapter
 * itself never changes approvedMem. The context is force-unwrapped when the dialog is built and
 * when a reply is shown, so it must be non-null by then.
 */
package com.telteza.android.profile

import android.app.ProgressDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.profile.fragments.OrganizationFragment
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
import com.telteza.android.retrofit.responses.profile.UpdateProfileResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.toast
import com.telteza.android.utils.view.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class AllUserAdaptor(private var approvedMem: List<OrganizationResponse.Orgapprovedmembers>, var context: Context?,var organizationFragment: OrganizationFragment) :
    RecyclerView.Adapter<AllUserAdaptor.MyViewHolder>() {
    /**
     * Created on the first request and reused afterwards, so overlapping requests share one dialog
     * and the first reply dismisses it.
     */
    var dialog: ProgressDialog? = null
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView
        var email: TextView
        var status: TextView
        var delete_bt: ImageView
        var userP: CircleImageView

        init {
            name = view.findViewById(R.id.name)
            email = view.findViewById(R.id.email)
            status = view.findViewById(R.id.status)
            delete_bt = view.findViewById(R.id.delete)
            userP = view.findViewById(R.id.user_id)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_all_member, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val appMem = approvedMem[position]
        holder.name.text = appMem.u_name
        holder.email.text = appMem.u_email
        holder.status.text = appMem.u_role.toString()
        var u_role=""
        // Role codes 1 to 5 map to fixed labels. Any other code, such as 0 or 6, leaves u_role
        // empty, so the status view ends up blank rather than showing the raw number written just
        // above.
        when (appMem.u_role) {
            1 ->  u_role = "Administrator"

            2 ->   u_role = "Coach"

            3 ->   u_role = "Player"

            4 ->    u_role = "Parent"

            5 ->     u_role = "Staff"

        }
        holder.status.text=u_role
        holder.delete_bt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Log.e("User Id ", "Approved member user Id :: ${appMem.u_id}")
                // Each bind sets a new listener, so a recycled holder always sends the id of the
                // member it currently shows.
                cancelOrgReqApi(appMem.u_id)

            }
        })
    }

    override fun getItemCount(): Int {
        return approvedMem.size
    }

    fun cancelOrgReqApi(userId:Int) {
        showDialog()
        AppClient()
            .getClient2()
            .create(ApiInterface::class.java)
            .cancelOrgReq(

                "YOUR_API_KEY", userId.toString(),
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<UpdateProfileResponse>() {
                override fun onNext(t: UpdateProfileResponse) {
                    hideDialog()
                    Log.e("The cancelOrgReq Data", "cancelOrgReq  :: " + t.toString())

                    // Success is matched case-insensitively, so "SUCCESS" also triggers the
                    // reload. Any other response only shows the server message.
                    if (t.response.equals("success", true)) {
                        organizationFragment.getOrganizationData_2()
                        Toast.makeText(context!!, t.msg, Toast.LENGTH_SHORT).show()

                        Log.e("The cancelOrgReq Data", "cancelOrgReq Success  :: " + t.toString())

                    } else {
                        Toast.makeText(context!!, t.msg, Toast.LENGTH_SHORT).show()


                    }
                }

                override fun onError(e: Throwable) {
                    hideDialog()
                    // Only a connectivity failure produces a toast. Other errors just close the
                    // dialog with no message.
                    if (e is NoConnectivityException) {
                        e.message!!.toast(context!!)

                    }

                }

                override fun onComplete() {
                }

            })
    }
    fun showDialog(){
        if(dialog==null) {
            dialog = AppUtil.createProgressDialog(context!!)
            dialog!!.show()
        }else{
            dialog!!.show()
        }
    }
    /**
     * Does nothing if the dialog was never created.
     */
    fun hideDialog(){
        if(dialog!=null)dialog!!.dismiss()
    }

}

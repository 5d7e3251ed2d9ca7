/*
 * Shows an organization's pending member requests in a RecyclerView and lets the user approve or
 * delete each one with a network call. Rows are read straight from the pending_members list of the
 * OrganizationResponse passed in, so getItemCount and onBindViewHolder index that same list. Each
 * button calls submitOrgReqApi, which shows a shared progress dialog, sends the request off the
 * main thread and, on success or on any error, asks the owning OrganizationFragment to reload its
 * data. The adapter never edits its own list, so handled requests only disappear through that
 * reload.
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
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.profile.fragments.OrganizationFragment
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
import com.telteza.android.retrofit.responses.profile.UpdateProfileResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast
import com.telteza.android.utils.view.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

/**
 * orgData is a var, but nothing in this class reassigns it, so the rows shown stay those of the
 * response given at construction.
 */
class PendingMemberAdapter(private var orgData:OrganizationResponse,
                           val context: Context,
                           val organizationFragment: OrganizationFragment): RecyclerView.Adapter<PendingMemberAdapter.MyViewHolder>() {


    /**
     * One dialog per adapter, created lazily by showDialog and reused for every later request, so
     * overlapping requests share it and the first reply dismisses it.
     */
    var dialog: ProgressDialog?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView= LayoutInflater.from(parent.context).inflate(R.layout.item_pending_member,parent,false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // position comes from RecyclerView and stays within 0 until getItemCount, which is the
        // size of this same list.
        val pendingMem=orgData.pending_members[position]

        holder.name.text=pendingMem.name
        holder.email.text=pendingMem.email

        // Maps the numeric role to a label: 1 Administrator, 2 Coach, 3 Player, 4 Parent, 5 Staff;
        // 0 and any other value, such as 6, set empty text, which also clears text left over from
        // a recycled row.
        if (pendingMem.role == 0){
            val text = ""
            holder.status.text=text
        }else if (pendingMem.role == 1){
            val text = "Administrator"
            holder.status.text=text
        }else if (pendingMem.role == 2){
            val text = "Coach"
            holder.status.text=text
        }else if (pendingMem.role == 3){
            val text = "Player"
            holder.status.text=text
        }else if (pendingMem.role == 4){
            val text = "Parent"
            holder.status.text=text
        }else if (pendingMem.role == 5){
            val text = "Staff"
            holder.status.text=text
        }else{
            val text = ""
            holder.status.text=text
        }



        // Listeners are set on every bind and replace the old one on a recycled view, so a click
        // uses the pendingMem of the row's current position; delete sends status code "3" with
        // this member's id.
        holder.itemView.findViewById<ImageView>(R.id.delete_req).setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {

                Log.e("Delete Pending",
                    "Cancel Reject Org Request${pendingMem.id} ${orgData.org_data.id} ${pendingMem.role.toString()} ")


                submitOrgReqApi(pendingMem.id.toString(),"3")


            }
        })


        // Approve sends status code "1"; the two buttons differ only in the code passed to
        // submitOrgReqApi.
        holder.itemView.findViewById<TextView>(R.id.approve_req).setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {

                Log.e("Delete Pending",
                    "Approve Org Request${pendingMem.id} ${orgData.org_data.id} ${pendingMem.role.toString()} ")

                submitOrgReqApi(pendingMem.id.toString(),"1")

            }
        })

    }

    override fun getItemCount(): Int {
        return orgData.pending_members.size
    }

    /**
     * Row views are looked up once per inflated layout; userP is found here but onBindViewHolder
     * does not set it.
     */
    inner class MyViewHolder(view:View): RecyclerView.ViewHolder(view) {

        var name: TextView =view.findViewById(R.id.name)
        var email: TextView=view.findViewById(R.id.email)
        var status: TextView=view.findViewById(R.id.status)
        var userP: CircleImageView=view.findViewById(R.id.user_id)

    }

    /**
     * Sends req_id and status_code with the stored userId, which becomes "0" when none is saved,
     * and handles the reply on the main thread.
     */
    fun submitOrgReqApi( req_id : String, status_code :String){

        showDialog()
        // A new service instance is created from the client on every call.
        val apIClient = AppClient().client2.create(ApiInterface::class.java)

        apIClient.submitOrgReq(
            "YOUR_API_KEY",
            PreferenceConnector.readInteger(context, "userId", 0).toString(),
            req_id,
            status_code



        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<UpdateProfileResponse>() {
                override fun onNext(t: UpdateProfileResponse) {
                    hideDialog()
                    Log.e(
                        "The cancelOrgReq Data",
                        "Approve Req  :: $t"
                    )
                    // The reply counts as success ignoring case, so "SUCCESS" also matches; the
                    // server's msg is toasted in both branches.
                    if (t.response.equals("success", ignoreCase = true)) {

                        // Reloading through the fragment is how the handled request leaves the
                        // list.
                        organizationFragment.getOrganizationData_2()


                        Log.e(
                            "The cancelOrgReq Data",
                            "Approve Req Success  :: $t"
                        )
                        Toast.makeText(context,t.msg , Toast.LENGTH_SHORT).show()

                    } else {
                        Toast.makeText(context, t.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(e: Throwable) {
                    hideDialog()
                    // The fragment reloads on every error too, before the error kind is checked.
                    organizationFragment.getOrganizationData_2()
                    // A connectivity failure shows a toast and an HttpException shows an alert;
                    // any other error only hides the dialog and reloads.
                    if (e is NoConnectivityException){

                        val message = e.message
                        message!!.toast(context)
                    }
                    // Only the "message" field of a JSON error body is shown, and optString gives
                    // "" when that field is missing. A body that is not JSON shows the exception
                    // message instead.
                    if (e is HttpException) {
                        val body = e.response().errorBody()
                        val jObjError: JSONObject
                        var msg: String
                        try {
                            jObjError = JSONObject(body!!.string())
                            msg = jObjError.optString("message")
                            AppUtil.showAlert(msg, context)
                        } catch (e1: JSONException) {
                            // This e is the outer HttpException, not e1, so a null message becomes
                            // an empty alert.
                            AppUtil.showAlert(e.message ?: "", context)
                        }
                    }

                }

                // Nothing runs on completion; the dialog is already hidden in onNext or onError.
                override fun onComplete() {}
            })

    }



    /**
     * Builds the progress dialog from context on the first call and shows that same instance on
     * every later call.
     */
    fun showDialog() {

        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(context)
            dialog!!.show()
        } else {
            dialog!!.show()
        }
    }
    /**
     * Does nothing until showDialog has run once, since dialog is still null; the dismissed
     * instance is kept for reuse.
     */
    fun hideDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

}

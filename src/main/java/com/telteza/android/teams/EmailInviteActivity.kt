/*
 * Collects email addresses typed by the user and sends them as a team or organization invite,
 * chosen by the isFrom extra. onCreate copies the intent extras into fields, shows sendMessage and
 * wires the two buttons. The send button joins the input into one comma-separated string and calls
 * sendInviteTeam or sendInviteOrg. Both requests run on a new thread and report back on the main
 * thread. A progress dialog shows while a request waits, and the screen closes once the request
 * ends, including when it fails.
 */
package com.telteza.android.teams

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telteza.android.R
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers


class EmailInviteActivity : AppCompatActivity() {
        /**
         * Created on first use by showDialog and reused after that, so hideDialog does nothing
         * until a request has started.
         */
        var dialog: ProgressDialog? = null
        var sendMessage: String = ""
        /**
         * Compared to "Team" or "Org" ignoring case. With any other value, pressing send does
         * nothing.
         */
        var isFrom: String = ""
        var name: String = ""
        var code: String = ""
        var id: String = ""
        private val textMessage by lazy { findViewById<TextView>(R.id.text_message) }
        private val bt_close by lazy { findViewById<Button>(R.id.bt_close) }
        private val bt_send by lazy { findViewById<Button>(R.id.bt_send) }
        private val et_emails by lazy { findViewById<EditText>(R.id.et_mailLay) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing zero for both animations opens the screen with no transition.
        overridePendingTransition(0, 0)
        setContentView(R.layout.layout_email_invite)

        // Each extra is null-checked before the `!!` read, so a missing key keeps the empty-string
        // default, and that empty value is what gets sent.
        if (intent.getStringExtra("sendMessage") != null) {
            sendMessage = intent.getStringExtra("sendMessage")!!
        }
        if (intent.getStringExtra("isFrom") != null) {
            isFrom = intent.getStringExtra("isFrom")!!
        }
        textMessage.text = sendMessage

        if (intent.getStringExtra("name") != null) {
            name = intent.getStringExtra("name")!!
        }

        if (intent.getStringExtra("code") != null) {
            code = intent.getStringExtra("code")!!
        }

        if (intent.getStringExtra("id") != null) {
            id = intent.getStringExtra("id")!!
        }

        Log.e("Data is ","Data is :: "+sendMessage+" issisiis :: "+isFrom+"code: "+code+" id:: "+id+ " name:: "+ name)

        setClick()
    }

    fun setClick(){
        bt_close.setOnClickListener(){
            finish()
        }
        bt_send.setOnClickListener(){
            // Spaces and line breaks both count as separators between addresses
            var str_to_emails =
                    et_emails.text.toString().replace(" ", ",").replace("\n", ",")
            Log.e("The print",
                    "Final emails are  :: " + str_to_emails)
            // The blank test trims the raw text. Input that is only whitespace shows the toast and
            // closes the screen without sending a request.
            if (str_to_emails.equals(null) || et_emails.text.toString().trim().equals("",true)){
                Toast.makeText(this@EmailInviteActivity,"Please enter atleast one Email address.",Toast.LENGTH_SHORT).show()
                finish()
                return@setOnClickListener
            }

            // Both checks run, but at most one can match.
            if (isFrom.equals("Team",true)){
                sendInviteTeam(str_to_emails)
            }

            if (isFrom.equals("Org",true)){
                sendInviteOrg(str_to_emails)
            }

        }
    }

    private fun sendInviteTeam(emails:String){
        showDialog()

        Log.e("UserId","sendInviteOrg is "+
                PreferenceConnector.readInteger(this@EmailInviteActivity, "userId",0).toString() +
                " id :: "  + id +
                "  code :: " + code +
                "  emails :: " + emails
        )

        // A new client and service are built on every send.
        val request = AppClient().getClient2().create(ApiInterface::class.java)
        // The user id is read from preferences with a default of 0, so when no id is stored the
        // request sends "0".
        request.inviteTeamsEmail(
            "YOUR_API_KEY",
            PreferenceConnector.readInteger(this@EmailInviteActivity, "userId",0).toString(),
            id ,
            name,
            code,
            emails
        )
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DisposableObserver<EmailTeamResponse>() {
                override fun onError(e: Throwable) {
                    hideDialog()

                    // Only a connectivity failure shows its message. Any other error closes the
                    // screen without a message.
                    if(e is NoConnectivityException)
                    {
                        toast(e.message!!,this@EmailInviteActivity)
                    }
                    finish()

                }

                // This runs after onNext, so the screen closes even when the response was not
                // "success".
                override fun onComplete() {
                    finish()

                }

                override fun onNext(response: EmailTeamResponse) {
                    Log.e("The getVideoTagsApi Data ","sendInviteTeam Response  :: " + response.toString())
                    hideDialog()

                    // The status is compared ignoring case. The team path closes the screen here
                    // on success, as well as in onComplete.
                    if (response.response.equals("success",true)){

                        toast(response.msg,this@EmailInviteActivity)
                        finish()

                    }


                }
            })
    }

    private fun sendInviteOrg(emails:String){
        showDialog()

        Log.e("UserId","sendInviteOrg is "+
                PreferenceConnector.readInteger(this@EmailInviteActivity, "userId",0).toString() +
                " id :: "  + id +
                "  code :: " + code +
                "  emails :: " + emails
                )

        val request = AppClient().getClient2().create(ApiInterface::class.java)
        request.inviteOrgEmail(
            "YOUR_API_KEY",
            PreferenceConnector.readInteger(this@EmailInviteActivity,"userId",0).toString(),
            id ,
            name,
            code,
            emails
        )
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DisposableObserver<EmailTeamResponse>() {
                override fun onError(e: Throwable) {
                    hideDialog()

                    if(e is NoConnectivityException)
                    {
                        toast(e.message!!,this@EmailInviteActivity)
                    }
                    finish()

                }

                override fun onComplete() {
                    finish()

                }

                override fun onNext(response: EmailTeamResponse) {
                    Log.e("The getVideoTagsApi Data ","sendInviteOrg Response  :: " + response.toString())
                    hideDialog()

                    // On success the org path only shows a toast and leaves closing the screen to
                    // onComplete.
                    if (response.response.equals("success",true)){

                        toast(response.msg,this@EmailInviteActivity)

                    }


                }
            })
    }

    /**
     * Reuses one dialog, so repeated sends show the same instance instead of stacking new ones.
     */
    fun showDialog() {
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(this)
            dialog!!.show()
        } else {
            dialog!!.show()
        }
    }

    fun hideDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }
}

/*
 * Runs the sign-up screen of SignupActivity: it gathers form input from the activity's binding,
 * checks it, and posts a registration request through Retrofit with RxJava. On success it stores
 * the returned user data in preferences and opens HomeActivity. One shared TextWatcher writes into
 * whichever private string field the focus flags point at. The spinners fill strGender and
 * strUserType, and checkData turns these into the gender and role codes that signUp sends. The
 * activity's binding must already exist when this object is built, because init reads its
 * spinners, and token is filled in later by an asynchronous Firebase call.
 */
package com.telteza.android.activity.signup

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.BaseObservable

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.HomeActivity
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.RegisterResponseNew
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.error
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.util.Calendar
import java.util.GregorianCalendar

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit

/**
 * Acts as the item-selected listener for both spinners and branches on the parent view's id. Form
 * state is kept in plain fields rather than observable properties.
 */
class SignUpViewModel(private var context: SignupActivity) : BaseObservable(), AdapterView.OnItemSelectedListener {
    var dialog: ProgressDialog? = null

    /**
     * One flag per text field. focusChange flips these flags and the watcher reads them to decide
     * which field is being edited.
     */
    private var focusFname = false
    private var focusLname = false
    private var focusEmail = false
    private var focusPassword = false
    private var focusCpassword = false

    /**
     * Raw input, trimmed by the watcher. strGender and strUserType hold spinner labels, while
     * gender and role hold the codes that checkData derives and signUp sends.
     */
    private var strFname = ""
    private var strLname = ""
    private var strEmail = ""
    private var strPassword = ""
    private var strCpassword = ""
    private var strDob = ""
    private var strUserType = ""
    private var strGender = ""
    private var gender=""
    private var role=""
    /**
     * Counts selections on the user-type spinner. It is only ever incremented in this class.
     */
    var firstTime = 0

    private val appClient: Retrofit = AppClient().client
    private val apiInterface = appClient.create(ApiInterface::class.java)

    /**
     * Builds spinner rows from hint_row_item using AppUtil.genderList(). The drop-down override
     * returns the default view unchanged.
     */
    val genderAdapter = object : ArrayAdapter<String>(context!!, R.layout.hint_row_item, AppUtil.genderList()) {
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent)
            val tv = view as TextView
            return view
        }
    }

    /**
     * Same layout as genderAdapter, but filled from AppUtil.roleList(). onItemSelected indexes
     * roleList() with the selected position, so the two must list the same items in the same
     * order.
     */
    val userTypeAdapter = object : ArrayAdapter<String>(context!!, R.layout.hint_row_item, AppUtil.roleList()) {
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent)
            return view
        }
    }

    /**
     * Device token sent with registration. It keeps its initial value until the Firebase
     * instance-id task below succeeds, so a click before then sends that value.
     */
    var token = ""

    init {
        genderAdapter.notifyDataSetChanged()
        userTypeAdapter.notifyDataSetChanged()
        (context.activitySignupBinding!!.spinnerGender as Spinner).onItemSelectedListener = this
        (context.activitySignupBinding!!.spinnerUserType as Spinner).onItemSelectedListener = this

        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                override fun onComplete(task: Task<InstanceIdResult>) {
                    // On failure the stack trace is printed and the message goes to error(). Null
                    // exceptions or messages are not guarded, because of the !! operators.
                    if (!task.isSuccessful) {
                        var exception = task.exception
                        exception!!.printStackTrace()
                        error(exception.message!!)
                        return
                    } else {
                        val token = task.result?.token!!
                        this@SignUpViewModel.token = token
                        error("token---   " + token)
                    }
                }
            })
    }

    /**
     * Flips the matching flag on every focus event, whether gaining or losing focus, and ignores
     * hasFocus. Starting from false, a flag is true while its field holds focus, as long as the
     * events alternate.
     */
    var focusChange = View.OnFocusChangeListener { v, hasFocus ->
        when (v.id) {
            R.id.etFname -> focusFname = !focusFname
            R.id.etLname -> focusLname = !focusLname
            R.id.etEmail -> focusEmail = !focusEmail
            R.id.etPassword -> focusPassword = !focusPassword
            R.id.etCpassword -> focusCpassword = !focusCpassword

        }
    }

    /**
     * Only afterTextChanged does any work. It stores the trimmed text in the first field whose
     * flag is set, checking first name, last name, email, password, then confirm password.
     */
    var watcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (focusFname)
                strFname = s.toString().trim()
            else if (focusLname)
                strLname = s.toString().trim()
            else if (focusEmail)
                strEmail = s.toString().trim()
            else if (focusPassword)
                strPassword = s.toString().trim()
            else if (focusCpassword)
                strCpassword = s.toString().trim()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    /**
     * Returns a new listener on each call. tvDob opens the date picker; btnRegister runs
     * checkData, then AppUtil.chkStatus, and only if both pass does it call signUp with the
     * current token.
     */
    fun onClick(): View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.tvDob -> {
                    changeDate()
                }
                R.id.btnRegister -> {
                    if (checkData()) {
                        if (AppUtil.chkStatus(context)) {

                            signUp(token)
                        } else {
                            // When chkStatus fails, an alert with the network_unavailable string
                            // is shown and no request is made.
                            var message = context.getString(R.string.network_unavailable)
                            AppUtil.showAlert(message, context)
                        }
                    }
                }
            }
        }
    }

    /**
     * The picker opens on 1 January 1991 (month index 0) and cannot go past the current time. The
     * calendar moved back 18 years is not passed to the dialog.
     */
    fun changeDate() {

        var thisAYear = 1991
        var thidADayOfMonth = 1
        var thisAMonth = 0
        val cal = GregorianCalendar() // creates calendar
        cal.add(Calendar.YEAR, -18)
        val thisADialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            thisAYear = year
            thisAMonth = monthOfYear
            thidADayOfMonth = dayOfMonth
            // Despite its name, myMonth holds the day, padded to two digits: day 5 becomes "05".
            var myMonth = "" +dayOfMonth
            if (myMonth.length<2){
                myMonth = "0"+myMonth
            }
            // The label reads month-day-year, but strDob below is built day-month-year. Picking 5
            // March 1991 (monthOfYear 2) shows MONTHS[2]-05-1991 and stores 05-MONTHS[2]-1991.
            context.activitySignupBinding!!.tvDob.text = AppUtil.MONTHS[thisAMonth] + "-" + myMonth + "-" + year
            context.activitySignupBinding!!.tvDob.setTextColor(Color.parseColor("#000000"))
            val cal = Calendar.getInstance()
            cal.set(year, monthOfYear, dayOfMonth)

            strDob = (myMonth + "-" + AppUtil.MONTHS[thisAMonth] + "-" + thisAYear)
        }, thisAYear, thisAMonth, thidADayOfMonth)
        val myDatePicker = thisADialog.datePicker

        myDatePicker?.apply {
            maxDate = System.currentTimeMillis()
        }
        thisADialog.show()

    }

    /**
     * Hides the keyboard and shows the progress dialog, then sends "registrationpost" with the
     * field values, the role and gender codes set by checkData, and the token. The call runs on a
     * new thread and its results come back on the main thread.
     */
    private fun signUp(deviceToken: String) {
        AppUtil.hideKeyBoard(context)
        showDialog()
        Log.e("Request params", "Request params Signup : registrationpost  " + strFname + " " + strLname + "  " + strEmail + " " + role + "  " + strGender + " " + strDob + " " + deviceToken)

        apiInterface.getRegisterService("registrationpost", strFname, strLname, strEmail, strPassword, strCpassword,role, gender,strDob, deviceToken)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<RegisterResponseNew>() {
                override fun onNext(it: RegisterResponseNew) {
                    hideDialog()
                    // The comparison ignores case, so "Success" also counts. After saving,
                    // HomeActivity is started and this activity is finished, so Back does not
                    // return to the form.
                    if (it.response.equals("success", true)) {
                        System.out.println("SIGN UP RESPONSE:---" + it)
                        saveData(it)
                        context.startActivity(Intent(context, HomeActivity::class.java))
                        context.finish()
                    } else {
                        System.out.println("SIGN UP RESPONSE:---" + it)
                        // Any other response shows it.msg in an alert; a null msg throws here.
                        AppUtil.showAlert(it.msg!!, context)
                    }

                }

                override fun onError(e: Throwable) {
                    hideDialog()
                    // For HTTP errors the error body is read as text, and its JSON "message" field
                    // is shown. If the body is not valid JSON, the raw text is shown instead.
                    if (e is HttpException) {
                        val responseBody = e.response().errorBody()!!
                        val resp = responseBody.string()
                        try {
                            val errorMessage = JSONObject(resp).optString("message")
                            AppUtil.showAlert(errorMessage, context)
                        } catch (error: JSONException) {
                            AppUtil.showAlert(resp, context)
                        }
                    } else if (e is NoConnectivityException) {
                        // Both connectivity failures show the exception message as a toast instead
                        // of an alert.
                        e.message!!.toast(context)
                    } else if (e is ConnectException) {
                        e.message!!.toast(context)
                    } else {
                        AppUtil.showAlert(e.message ?: e.toString(), context)
                    }
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * Creates the progress dialog once and reuses it on later calls.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(context)
            dialog!!.show()
        } else {
            dialog!!.show()
        }
    }

    /**
     * Does nothing if showDialog was never called.
     */
    private fun hideDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    /**
     * parent.getChildAt(0) is the view showing the current selection. It is recoloured grey at
     * position 0 and black otherwise.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent!!.id) {
            R.id.spinnerUserType -> {

                firstTime += 1

                val textView = parent.getChildAt(0) as TextView
                if (position == 0) {
                    textView.setTextColor(Color.parseColor("#808080"))
                } else {
                    textView.setTextColor(Color.parseColor("#000000"))
                }
                // Stores the label even at position 0. checkData then rejects it through the
                // empty, "please select your role" and "Mostly" checks.
                strUserType = AppUtil.roleList()[position]

            }

            R.id.spinnerGender -> {
                val textView = parent.getChildAt(0) as TextView
                if (position == 0) {
                    // Position 0 clears the gender label; its text colour is left unchanged.
                    strGender= ""
                } else {
                    textView.setTextColor(Color.parseColor("#000000"))
                    strGender = AppUtil.genderList()[position]
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Maps the labels to codes first: Male to "1", Female to "2", Administrator through Staff to
     * "1" to "5", and any label containing "Mostly" to "0". Labels that match nothing leave the
     * previous code in place.
     */
    private fun checkData(): Boolean {
        if (strGender == "Male") {
            gender = "1"
        }
        else if (strGender == "Female") {
            gender = "2"
        }
        else if (strGender.contains("Gender", true)) {
            gender = ""
        }

        if (strUserType.contains("Mostly", true)) {
            role = "0"
        }
        else if (strUserType == "Administrator") {
            role = "1"
        }
       else if (strUserType == "Coach") {
            role = "2"
        }
       else if (strUserType == "Player") {
            role = "3"
        }
       else if (strUserType == "Parent") {
            role = "4"
        }
       else if (strUserType == "Staff") {
            role = "5"
        }
        // The checks run in field order, and only the first failure is shown as a toast before
        // returning false. A password needs at least 6 characters after trimming, and the
        // confirmation must equal it exactly.
        if (strFname.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.error_fname), Toast.LENGTH_SHORT).show()
            return false
        }
        else if (strLname.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.error_lname), Toast.LENGTH_SHORT).show()

            return false
        }
        else if (strEmail.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.error_email), Toast.LENGTH_SHORT).show()
            return false
        }
        else if (!AppUtil.isEmailValid(strEmail)) {
            Toast.makeText(context, context.getString(R.string.error_email_valid), Toast.LENGTH_SHORT).show()
            return false
        }
        else if (strPassword.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.error_password), Toast.LENGTH_SHORT).show()
            return false
        }
        else if (strPassword.length < 6) {
            Toast.makeText(context, context.getString(R.string.error_password_length), Toast.LENGTH_SHORT).show()
            return false
        }

        else if (strCpassword.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.error_cpassword), Toast.LENGTH_SHORT).show()
            return false
        }
        else if (strCpassword != strPassword) {
            Toast.makeText(context, context.getString(R.string.error_cpassword_valid), Toast.LENGTH_SHORT).show()
            return false
        }
        else if (strUserType.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.error_role), Toast.LENGTH_SHORT).show()
            return false
        }
        else if (strUserType.equals("please select your role", true)) {
            Toast.makeText(context, context.getString(R.string.error_role), Toast.LENGTH_SHORT).show()
            return false
        }
        else if (strUserType.contains("Mostly")) {
            Toast.makeText(context, context.getString(R.string.error_role), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    /**
     * Writes the fields from dataresgister into preferences, with null strings stored as "". A
     * null dataresgister or merchantId throws partway through, and the empty catch keeps any
     * writes already made.
     */
    fun saveData(responseSignup: RegisterResponseNew) {
        try {
            PreferenceConnector.writeInteger(context, "userId", responseSignup.dataresgister!!.merchantId!!)
            PreferenceConnector.writeBoolean(context, "isLogin", true)
            PreferenceConnector.writeBoolean(context, "IsFromRegistration", true)
            PreferenceConnector.writeString(context, "userName", responseSignup.dataresgister!!.name ?: "")
            PreferenceConnector.writeString(context, "EMAIL", responseSignup.dataresgister!!.email ?: "")
            PreferenceConnector.writeString(context, "password", responseSignup.dataresgister!!.password ?: "")
            PreferenceConnector.writeString(context, "gender", responseSignup.dataresgister!!.gender ?: "")
            // Saves the spinner label rather than the numeric role code sent to the server.
            PreferenceConnector.writeString(context, "role", strUserType)
            PreferenceConnector.writeString(context, "dob", responseSignup.dataresgister!!.dob ?: "")
        } catch (error: Exception) {
        }
    }
}

/*
 * Holds small UI and validation helpers in one singleton. These are the fixed option lists for
 * dropdowns, whose first entry is a prompt, plus a connectivity check, an email format check and
 * builders for progress and alert dialogs. Each call builds a fresh list or dialog. The only
 * stored value is the month-name array.
 */
package com.telteza.android.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.telteza.android.R
import java.util.regex.Pattern

@SuppressLint("StaticFieldLeak")
object AppUtil {

    /**
     * Index 0 is January, so a zero-based month index such as Calendar.MONTH can index this array
     * directly.
     */
    val MONTHS = arrayOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")
    /**
     * Position 0 holds a prompt rather than a role, so the real roles sit at positions 1 to 5.
     */
    fun roleList(): List<String> {
        val roleList = ArrayList<String>()
        roleList.add("Please select your role")
        roleList.add("Administrator")
        roleList.add("Coach")
        roleList.add("Player")
        roleList.add("Parent")
        roleList.add("Staff")
        return roleList
    }
    /**
     * As with roleList, position 0 is a prompt, and the two genders sit at positions 1 and 2.
     */
    fun genderList(): List<String> {
        val roleList = ArrayList<String>()
        roleList.add("Gender (Optional)")
        roleList.add("Male")
        roleList.add("Female")
        return roleList
    }
    fun getScheduleTypeList(): List<String> {
        val roleList = ArrayList<String>()
        roleList.add("View All")
        roleList.add("Practice")
        roleList.add("Games")
        roleList.add("Events")
        return roleList
    }
    /**
     * Returns true only when an active network exists and reports both available and connected.
     * With no active network, activeNetworkInfo is null and the result is false.
     */
    fun chkStatus(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected) {
            return true
        } else return false
    }
    fun isEmailValid(email: String?): Boolean {
        val expression = "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,}\$"
        val pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

    @SuppressLint("WrongConstant")
    fun createProgressDialog(mContext: Context): ProgressDialog {
        val dialog = ProgressDialog(mContext)
        try {
            // Showing first lets ProgressDialog build its default layout during show, so the
            // setContentView call below replaces it with the custom transparent layout.
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.transparentprogresdialog)
        return dialog
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. When no view has
     * focus, nothing happens.
     */
    fun hideKeyBoard(context: Context){
        val view = (context as Activity).currentFocus
        if (view != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    /**
     * The user can close this dialog only with the Ok button, because back-press cancelling is
     * turned off.
     */
    fun showAlert(msg: String, context: Context) {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle(context.getString(R.string.app_name)).setMessage(msg)
                .setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
        val alert = dialogBuilder.create()
        alert.show()
    }
}

/*
 * On each click, builds a dialog from dialog_not_find_something and stores it in the activity's
 * alertDialog field. The Done button reads that field when tapped, so it dismisses whichever
 * dialog the field holds at that moment.
 */
package com.telteza.android.activity.message

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton

import com.telteza.android.R

class NotFindSomethingClickListener (private val activity: ComposeMessageActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.dialog_not_find_something, null)
        val builder = AlertDialog.Builder(activity, R.style.MyDialogTheme)
        builder.setView(view)

        val btnDone = view.findViewById<View>(R.id.doneBtn) as AppCompatButton
        btnDone.setOnClickListener {
            activity.alertDialog!!.dismiss()
        }

        activity.alertDialog = builder.create()
        // A transparent window background hides the default dialog frame behind the custom layout.
        activity.alertDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (!activity.alertDialog!!.isShowing)
            activity.alertDialog?.show()
    }
}

/*
 * Opens a popup list of the activity's subject templates under the tapped view and copies the
 * chosen template into the compose fields. subjectList and messageList are used as parallel lists:
 * the picked index i selects both the subject and the message body. The chosen subject is stored
 * in activity.selectedSubject and shown in canned_messagesTv before the subject and message fields
 * are filled. Choosing any item also closes the popup.
 */
package com.telteza.android.activity.message

import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.ListPopupWindow

import com.telteza.android.R

class SubjectDropdownClickListener(
    private val activity: ComposeMessageActivity,
    private val sendMessage: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        val window = ListPopupWindow(activity)
        val list = activity.subjectList.toList()
        val adapter = ArrayAdapter(activity, R.layout.row_spinner, list)
        window.setAdapter(adapter)
        window.setAnchorView(view)
        // ListPopupWindow takes this height in pixels, so 210 is scaled by the screen density.
        window.height = (210 * activity.resources.displayMetrics.density).toInt()
        window.isModal = true

        // The width is set in a posted task because the anchor's measuredWidth may still be zero
        // before layout has measured it.
        view.post { window.width = view.measuredWidth }

        window.setOnItemClickListener { parent, view, i, id ->
            activity.selectedSubject = activity.subjectList.toList()[i]
            activity.findViewById<TextView>(R.id.canned_messagesTv)
                .setText(Editable.Factory().newEditable(activity.selectedSubject))
            // The placeholder entry clears the subject and puts back the message body passed in
            if (activity.selectedSubject == "Select A Template")
            {
                activity.selectedSubject = ""
                activity.findViewById<EditText>(R.id.subjectEt)
                    .setText(Editable.Factory().newEditable(""))
                activity.findViewById<EditText>(R.id.messageEt)
                    .setText(Editable.Factory().newEditable(sendMessage))
            } else {
                activity.findViewById<EditText>(R.id.subjectEt)
                    .setText(Editable.Factory().newEditable(activity.selectedSubject))
                activity.findViewById<EditText>(R.id.messageEt).setText(
                    Editable.Factory()
                        .newEditable(activity.messageList.toList()[i])
                )

            }
            window.dismiss()
        }
        window.show()
    }
}

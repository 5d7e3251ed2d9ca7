/*
 * A Fragment that keeps one ProgressDialog, creates it through AppUtil on the first showDialog
 * call and reuses it afterwards; hideDialog dismisses it only if it exists.
 */
package com.telteza.android.base

import android.app.ProgressDialog
import android.content.Context
import androidx.fragment.app.Fragment
import com.telteza.android.utils.AppUtil

class BaseFragment : Fragment() {

    private var dialog:ProgressDialog?=null

    private fun showDialog(context:Context){
        if (dialog == null){
            dialog = AppUtil.createProgressDialog(context)
            dialog!!.show()
        }else{
            dialog!!.show()
        }

    }

    private fun hideDialog(){
        dialog?.let {
            it.dismiss()
        }
    }
}

@file:JvmName("AppUtilKt")

package com.telteza.android.utils

import android.content.Context
import android.widget.Toast

/**
 * The text is the receiver's toString(). The shown Toast is returned so the caller can cancel it
 * early.
 */
fun Any.toast(context: Context, duration:Int = Toast.LENGTH_SHORT): Toast {
    val toast = Toast.makeText(context, this.toString(), duration)
    toast.show()
    return toast
}

fun error(message:String){

}

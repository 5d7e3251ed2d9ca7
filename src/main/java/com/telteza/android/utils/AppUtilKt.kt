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

/**
 * Shows message as a toast; the call form `toast("text", context)` used by the screens.
 */
fun toast(message: String, context: Context, duration: Int = Toast.LENGTH_SHORT): Toast {
    val toast = Toast.makeText(context, message, duration)
    toast.show()
    return toast
}

/**
 * The receiver form of error(message), `"text".error()`.
 */
@JvmName("errorOf")
fun String.error() {
    error(this)
}

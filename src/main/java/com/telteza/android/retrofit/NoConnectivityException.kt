/*
 * An IOException whose message always asks the user to check connectivity.
 */
package com.telteza.android.retrofit

import java.io.IOException

class NoConnectivityException : IOException() {

    override val message: String
        get() = "Please check your internet connection"
}

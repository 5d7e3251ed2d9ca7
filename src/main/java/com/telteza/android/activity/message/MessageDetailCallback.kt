/*
 * Lets a message detail view report a download tap to whichever class implements onClickDownload.
 */
package com.telteza.android.activity.message

interface MessageDetailCallback {

    fun onClickDownload()
}

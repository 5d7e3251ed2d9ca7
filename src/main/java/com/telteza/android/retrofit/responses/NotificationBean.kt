/*
 * One notification's title, message and date, all non-null strings without defaults.
 */
package com.telteza.android.retrofit.responses

data class NotificationBean(
    val title: String, val message: String, val date: String)

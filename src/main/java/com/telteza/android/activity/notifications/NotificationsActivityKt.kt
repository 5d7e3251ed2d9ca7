/*
 * Shared flag set when the notifications screen opens, and its broadcast action name.
 */
@file:JvmName("NotificationsActivityKt")

package com.telteza.android.activity.notifications

var fromnotification:Boolean=false

const val isanychecked="isanychecked"

/*
 * Declares two top-level mutable flags, which Java code reaches through the
 * MessageDetailActivityKt class.
 */
@file:JvmName("MessageDetailActivityKt")

package com.telteza.android.activity.message

var markasread = false
var replayMessage = false

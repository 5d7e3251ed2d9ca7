/*
 * Declares a top-level mutable flag, which Java code reaches through the ComposeMessageActivityKt
 * class.
 */
@file:JvmName("ComposeMessageActivityKt")

package com.telteza.android.activity.message

var isComposeAMessage: Boolean = false

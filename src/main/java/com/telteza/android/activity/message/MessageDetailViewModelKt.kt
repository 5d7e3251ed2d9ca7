/*
 * Declares savedFilePath, which saveToDisk sets and then reopens for writing.
 */
@file:JvmName("MessageDetailViewModelKt")

package com.telteza.android.activity.message

var savedFilePath: String =""

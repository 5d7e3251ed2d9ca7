/*
 * Shared flag: whether the latest sync response was fully processed.
 */
@file:JvmName("SyncApiKt")

package com.telteza.android

var isSuccess=false

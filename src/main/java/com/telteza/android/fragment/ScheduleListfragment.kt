package com.telteza.android.fragment

/**
 * Process-wide flag, false at start and never persisted.
 */
var isUp = false

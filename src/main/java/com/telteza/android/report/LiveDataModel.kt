/*
 * Pairs a payload T, a status R and a message string.
 */
package com.telteza.android.report

data class LiveDataModel<T, R>(
        var data: T,
        var status: R,
        var message: String
)

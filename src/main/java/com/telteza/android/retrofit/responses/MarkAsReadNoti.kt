/*
 * Pairs an integer notification id, nid, with an integer status; both required.
 */
package com.telteza.android.retrofit.responses

data class MarkAsReadNoti(val nid: Int,
                          val status: Int)

/*
 * Holds one attendance entry from a sync response. Every field is optional and defaults to null.
 */
package com.telteza.android.retrofit.responses.syncresponse

data class AttendenceItem(

	val uid: Int? = null,

	val image: String? = null,

	val suId: Int? = null,

	val atten: String? = null,

	val name: String? = null,

	val notcomingnote: String? = null,

	val type: String? = null,

	val email: String? = null
)

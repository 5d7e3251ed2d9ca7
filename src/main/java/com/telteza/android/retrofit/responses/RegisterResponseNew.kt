/*
 * Registration reply whose "data" object is parsed as Dataresgister, beside "msg" and "response"
 * strings, each null when absent.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

data class RegisterResponseNew(
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("response") val response: String? = null,
    @SerializedName("data") val dataresgister: Dataresgister? = null
)

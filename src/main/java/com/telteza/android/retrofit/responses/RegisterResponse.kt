/*
 * Registration reply: the "data" object becomes jsonMember0, while the "msg" text lands in the
 * property named data.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

data class RegisterResponse(

    @SerializedName("data") val jsonMember0: JsonMember0? =null,
    @SerializedName("response") val response: String? = "",
    @SerializedName("msg") val data: String? = ""
)

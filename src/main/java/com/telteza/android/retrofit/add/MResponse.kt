/*
 * Gson-mapped wrapper whose memeber_data object becomes memeberData, null when absent.
 */
package com.telteza.android.retrofit.add

import com.google.gson.annotations.SerializedName

data class MResponse(
    @SerializedName("memeber_data")
    val memeberData: MemeberData? = null
)

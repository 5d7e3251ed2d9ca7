/*
 * Gson fills this from a JSON object's "response" string and "data" array.
 */
package com.telteza.android.activity.message

import com.google.gson.annotations.SerializedName

data class SearchMessageResponse(
    @SerializedName("response")
    val response: String,
    @SerializedName("data")
    val data: List<Data>

)

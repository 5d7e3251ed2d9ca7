/*
 * Gson maps the JSON "response" string and "Scores" array onto these fields.
 */
package com.telteza.android.report

import com.google.gson.annotations.SerializedName

data class GetScoreListResponse(
        @SerializedName("response")
        val response: String,
        @SerializedName("Scores")
        val scores: List<Scores>

)

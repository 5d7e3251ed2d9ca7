/*
 * Coach audio reply with a stop time and audio file; absent keys default to empty strings.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

data class CoachAudioResponse(

    @field:SerializedName("stop_time")
    val stop_time: String? = "",

    @field:SerializedName("audio_file")
    val audio_file: String? = ""
)

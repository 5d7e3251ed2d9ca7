/*
 * Holds one complex record parsed by Gson, with its location, its coordinates stored as strings,
 * its ids, name, url and phone.
 */
package com.telteza.android.retrofit.responses.organization_team_list

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON keep "" or 0; uid comes from the "user_id" key.
 */
data class ComplexdataBean(

    @SerializedName("location")
    val location: String? = "",

    @SerializedName("lat")
    val lat: String? = "",

    @SerializedName("lng")
    val lng: String? = "",

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("user_id")
    val uid: Int? = 0,

    @SerializedName("complexname")
    val complexname: String? = "",

    @SerializedName("field_url")
    val field_url: String? = "",

    @SerializedName("field_phone")
    val field_phone: String? = ""
)

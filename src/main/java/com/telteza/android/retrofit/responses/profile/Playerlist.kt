/*
 * Holds one player entry from a profile API response. Gson maps each JSON key named in
 * @SerializedName onto its property, pairing the tu_ values with user details such as name, email,
 * phone and medical fields.
 */
package com.telteza.android.retrofit.responses.profile

import com.google.gson.annotations.SerializedName

/**
 * Gson builds instances by reflection, so a key absent from the JSON leaves its property null or
 * zero despite the non-null Kotlin types.
 */
data class Playerlist(
    @SerializedName("tu_id")
    val tu_id: Int,
    @SerializedName("tu_oid")
    val tu_oid: Int,
    @SerializedName("tu_tid")
    val tu_tid: Int,
    @SerializedName("tu_uid")
    val tu_uid: Int,
    @SerializedName("tu_jersey_number")
    val tu_jersey_number: Int,
    @SerializedName("tu_position")
    val tu_position: String,
    @SerializedName("u_id")
    val u_id: Int,
    @SerializedName("role")
    val role: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("medical_all")
    val medical_all: String,
    @SerializedName("medical_con")
    val medical_con: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("u_jersey_number")
    val u_jersey_number: String,
    @SerializedName("u_position")
    val u_position: String
)

/*
 * Gson builds this profile reply from JSON, matching each field by the key in its @SerializedName,
 * so those strings must equal the server's keys while property names can change freely. User
 * details and subscription package arrive as nested objects.
 */
package com.telteza.android.retrofit.responses.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this class also serializes both nested classes, which is why they
 * implement Serializable too.
 */
data class GetProfileResponse(
    @SerializedName("response")val response: String,
    @SerializedName("msg")val msg: String,
    @SerializedName("userdata")val userdata: Userdata,
    @SerializedName("userpackage")val userpackage: Userpackage,
): Serializable {
    /**
     * Nested under the userdata key; Gson fills it with the same key matching as the outer reply.
     */
    data class Userdata(
        @SerializedName("org_name") val org_name: String,
        @SerializedName("name") val name: String,
        @SerializedName("secondary_email") val secondary_email: String,
        @SerializedName("email") val email: String,
        @SerializedName("dob") val dob: String,
        @SerializedName("block_search") val block_search: String,
        @SerializedName("phone") val phone: String,
        @SerializedName("medical_con") val medical_con: String,
        @SerializedName("medical_all") val medical_all: String,
        @SerializedName("image") val image: String,
        @SerializedName("gender") val gender: String,
        @SerializedName("position") val position: String,
        @SerializedName("jersey_number") val jersey_number: String,
        @SerializedName("enable_notification_email") val enable_notification_email: Int,
        @SerializedName("enable_notification_secondary_email") val enable_notification_secondary_email: Int,
        @SerializedName("role")val role: Int,
        @SerializedName("role_name")val role_name: String,
    ): Serializable

    /**
     * Prices are Int, so a fractional JSON price fails parsing instead of being rounded.
     */
    data class Userpackage(
        @SerializedName("package_order") val package_order: Int,
        @SerializedName("package_title") val package_title: String,
        @SerializedName("monthly_price") val monthly_price: Int,
        @SerializedName("annual_price") val annual_price: Int,
        @SerializedName("subscription_type") val subscription_type: Int,
    ): Serializable
}

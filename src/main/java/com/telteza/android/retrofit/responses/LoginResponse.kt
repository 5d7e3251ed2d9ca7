/*
 * Holds the JSON body of a login reply as an immutable Kotlin value, with Gson matching each
 * snake_case key to a camelCase property through @SerializedName. Every property is nullable and
 * has a default, so a reply that leaves out keys still parses, and callers must null-check each
 * value before using it.
 */
package com.telteza.android.retrofit.responses

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a parameterless constructor
 * on the JVM, so Gson can build the object with those defaults and then overwrite only the keys
 * that are present. An absent role therefore reads 0, while every other absent key reads null. The
 * two Any? properties hold whatever Gson's default Object handling produces for the JSON value, so
 * callers must check its runtime type. Int and Float properties make Gson throw a syntax exception
 * if the JSON holds text that is not a number.
 */
data class LoginResponse(
    @SerializedName("street_address") val streetAddress: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("role") val role: Int? = 0,
    @SerializedName("gender") val gender: Int? = null,
    @SerializedName("data") val data: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("created_by_uid") val createdByUid: Int? = null,
    @SerializedName("no_of_fail_transaction") val noOfFailTransaction: Int? = null,
    @SerializedName("customer_profile_id") val customerProfileId: String? = null,
    @SerializedName("block_search") val blockSearch: Int? = null,
    @SerializedName("enable_notification_secondary_email") val enableNotificationSecondaryEmail: Int? = null,
    @SerializedName("package_id") val packageId: Int? = null,
    @SerializedName("oid") val oid: Int? = null,
    @SerializedName("secondary_email") val secondaryEmail: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null,
    @SerializedName("next_payment_date") val nextPaymentDate: String? = null,
    @SerializedName("last_due_date") val lastDueDate: String? = null,
    @SerializedName("oid_approval") val oidApproval: Int? = null,
    @SerializedName("hear_about_us") val hearAboutUs: Any? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("jersey_number") val jerseyNumber: String? = null,
    @SerializedName("address_location") val addressLocation: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("user_help_video") val userHelpVideo: String? = null,
    @SerializedName("signup_amount") val signupAmount: Float? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("phone_type") val phoneType: Int? = null,
    @SerializedName("last_transaction_date") val lastTransactionDate: String? = null,
    @SerializedName("display_learning_center") val displayLearningCenter: Int? = null,
    @SerializedName("website_url") val websiteUrl: Any? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("payment_profile_id") val paymentProfileId: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("response") val response: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("enable_notification_email") val enableNotificationEmail: Int? = null,
    @SerializedName("login_token") val loginToken: String? = null,
    @SerializedName("subscription_type") val subscriptionType: Int? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("is_quota_exceed") val isQuotaExceed: Int? = null,
    @SerializedName("response_msgs") val responseMsgs: String? = null
)

/*
 * Describes the JSON body of an organization profile reply so Gson can turn it into one
 * OrganizationResponse. That object holds the organization record, its pending and approved
 * members, its coach, player and staff position lists, its teams and its kit colours. Each
 * property is bound to its JSON key by @SerializedName, so a Kotlin property name and its key may
 * differ, as with the two verification key fields. Every class here implements Serializable, which
 * lets the whole tree be written as one object. The types hold no logic and share no state beyond
 * what Gson fills in.
 */
package com.telteza.android.retrofit.responses.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson builds these classes without running the Kotlin constructor. A key that is missing or null
 * in the JSON leaves its non-null property holding null, and code that dereferences it can throw
 * NullPointerException. No serialVersionUID is declared, so adding, removing or retyping a
 * property changes the computed one, and an instance serialized before that change fails to read
 * back with InvalidClassException. Gson fills List properties with ArrayList, which keeps them
 * serializable.
 */
data class OrganizationResponse(
    @SerializedName("response") val response: String,
    @SerializedName("org_data") val org_data: Org_data,
    @SerializedName("msg") val msg: String,
    @SerializedName("pending_members") val pending_members: List<Pending_members>,
    @SerializedName("orgapprovedmembers") val orgapprovedmembers: List<Orgapprovedmembers>,
    @SerializedName("coach_position") val coach_position: List<Coach_position>,
    @SerializedName("player_position") val player_position: List<Player_position>,
    @SerializedName("team_list") val team_list: List<Team_list>,
    @SerializedName("staff_position") val staff_position: List<Staff_position>,
    @SerializedName("kitcolor") val kitcolor: List<Kitcolor>
):Serializable {
    /**
     * Staff, player and coach positions share the same three fields but are separate types, so
     * each JSON array maps only into its own list. position_type is kept as the raw string the
     * server sends.
     */
    data class Staff_position(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("position_type") val position_type: String
    ):Serializable

    /**
     * Same shape as Staff_position and Coach_position, so a change to the position JSON format has
     * to be made in all three classes to keep them parsing alike.
     */
    data class Player_position(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("position_type") val position_type: String
    ):Serializable

    data class Coach_position(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("position_type") val position_type: String
    ):Serializable

    /**
     * invite_code is an Int, so Gson accepts either a JSON number or a quoted numeral, and a
     * quoted "0123" is read as 123. A value outside the Int range, or one with a fraction, fails
     * the whole parse with JsonSyntaxException. The three timestamps stay as plain strings and are
     * not parsed here.
     */
    data class Team_list(
        @SerializedName("id") val id: Int,
        @SerializedName("oid") val oid: Int,
        @SerializedName("user_id") val user_id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String,
        @SerializedName("invite_code") val invite_code: Int,
        @SerializedName("logo") val logo: String,
        @SerializedName("jersey") val jersey: String,
        @SerializedName("color") val color: String,
        @SerializedName("status") val status: Int,
        @SerializedName("type") val type: Int,
        @SerializedName("data") val data: String,
        @SerializedName("created_at") val created_at: String,
        @SerializedName("updated_at") val updated_at: String,
        @SerializedName("deleted_at") val deleted_at: String
    ):Serializable

    /**
     * org_data is read as a single object, so an array under that key fails the parse. sleep_start
     * and sleep_end are Doubles, so an integer in the JSON such as 22 is read as 22.0. timezone
     * and the timestamps stay as strings, and nothing here converts them.
     */
    data class Org_data(
        @SerializedName("id") val id: Int,
        @SerializedName("owner_uid") val owner_uid: Int,
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String,
        @SerializedName("image") val image: String,
        @SerializedName("sleep_sensor") val sleep_sensor: Int,
        @SerializedName("sleep_start") val sleep_start: Double,
        @SerializedName("sleep_end") val sleep_end: Double,
        @SerializedName("timezone") val timezone: String,
        @SerializedName("block_parents") val block_parents: Int,
        @SerializedName("status") val status: Int,
        @SerializedName("type") val type: Int,
        @SerializedName("data") val data: String,
        @SerializedName("player_evaluation_approval_required_always") val player_evaluation_approval_required_always: Int,
        @SerializedName("invite_code") val invite_code: Int,
        @SerializedName("created_at") val created_at: String,
        @SerializedName("updated_at") val updated_at: String,
        @SerializedName("deleted_at") val deleted_at: String
    ):Serializable

    /**
     * Keys here carry a u_ prefix while Pending_members uses bare keys, so the two member types
     * are not interchangeable even where their fields match. The property
     * u_verification_u_verification_key reads the JSON key u_verification_key. Renaming the
     * property is harmless, but changing the annotation string leaves the field null without any
     * error.
     */
    data class Orgapprovedmembers(
        @SerializedName("u_id") val u_id: Int,
        @SerializedName("u_name") val u_name: String,
        @SerializedName("u_email") val u_email: String,
        @SerializedName("u_password") val u_password: String,
        @SerializedName("u_login_token") val u_login_token: String,
        @SerializedName("u_image") val u_image: String,
        @SerializedName("u_gender") val u_gender: Int,
        @SerializedName("u_dob") val u_dob: String,
        @SerializedName("u_phone") val u_phone: String,
        @SerializedName("u_country") val u_country: String,
        @SerializedName("u_role") val u_role: Int,
        @SerializedName("u_active_status") val u_active_status: Int,
        @SerializedName("u_verification_key") val u_verification_u_verification_key: String,
        @SerializedName("u_oid") val u_oid: Int,
        @SerializedName("u_oid_approval") val u_oid_approval: Int,
        @SerializedName("u_jersey_number") val u_jersey_number: String,
        @SerializedName("u_position") val u_position: String,
        @SerializedName("u_data") val u_data: String,
        @SerializedName("u_remember_token") val u_remember_token: String,
        @SerializedName("u_created_by_uid") val u_created_by_uid: Int,
        @SerializedName("u_created_at") val u_created_at: String,
        @SerializedName("u_updated_at") val u_updated_at: String,
        @SerializedName("u_deleted_at") val u_deleted_at: String
    ):Serializable

    /**
     * One entry per element of the kitcolor array. color_name is a free string with no check
     * against any colour format, and org_id and user_id are plain Ints with no link enforced to
     * Org_data or to any member.
     */
    data class Kitcolor(
        @SerializedName("id") val id: Int,
        @SerializedName("org_id") val org_id: Int,
        @SerializedName("user_id") val user_id: Int,
        @SerializedName("color_name") val color_name: String,
        @SerializedName("status") val status: Int
    ):Serializable

    /**
     * Covers many more keys than Orgapprovedmembers. A key the JSON omits leaves a String property
     * null and an Int property 0, while extra JSON keys not listed here are ignored by Gson.
     * verification_verification_key is bound to the key verification_key. signup_amount is an Int,
     * so a decimal amount such as 9.99 fails the whole response parse.
     */
    data class Pending_members(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("email") val email: String,
        @SerializedName("enable_notification_email") val enable_notification_email: Int,
        @SerializedName("secondary_email") val secondary_email: String,
        @SerializedName("enable_notification_secondary_email") val enable_notification_secondary_email: Int,
        @SerializedName("password") val password: String,
        @SerializedName("login_count") val login_count: Int,
        @SerializedName("active_billing_software") val active_billing_software: Int,
        @SerializedName("login_token") val login_token: String,
        @SerializedName("device_token") val device_token: String,
        @SerializedName("device_type") val device_type: String,
        @SerializedName("user_ip") val user_ip: String,
        @SerializedName("image") val image: String,
        @SerializedName("gender") val gender: Int,
        @SerializedName("dob") val dob: String,
        @SerializedName("phone") val phone: String,
        @SerializedName("phone_type") val phone_type: Int,
        @SerializedName("company_name") val company_name: String,
        @SerializedName("street_address") val street_address: String,
        @SerializedName("city") val city: String,
        @SerializedName("country") val country: String,
        @SerializedName("state") val state: String,
        @SerializedName("zip_code") val zip_code: String,
        @SerializedName("package_id") val package_id: Int,
        @SerializedName("subscription_type") val subscription_type: Int,
        @SerializedName("signup_amount") val signup_amount: Int,
        @SerializedName("is_quota_exceed") val is_quota_exceed: Int,
        @SerializedName("last_transaction_date") val last_transaction_date: String,
        @SerializedName("last_due_date") val last_due_date: String,
        @SerializedName("next_payment_date") val next_payment_date: String,
        @SerializedName("no_of_fail_transaction") val no_of_fail_transaction: Int,
        @SerializedName("customer_profile_id") val customer_profile_id: String,
        @SerializedName("payment_profile_id") val payment_profile_id: String,
        @SerializedName("role") val role: Int,
        @SerializedName("active_status") val active_status: Int,
        @SerializedName("verification_key") val verification_verification_key: String,
        @SerializedName("oid") val oid: Int,
        @SerializedName("oid_approval") val oid_approval: Int,
        @SerializedName("jersey_number") val jersey_number: String,
        @SerializedName("position") val position: String,
        @SerializedName("data") val data: String,
        @SerializedName("remember_token") val remember_token: String,
        @SerializedName("created_by_uid") val created_by_uid: Int,
        @SerializedName("created_at") val created_at: String,
        @SerializedName("updated_at") val updated_at: String,
        @SerializedName("deleted_at") val deleted_at: String,
        @SerializedName("display_learning_center") val display_learning_center: Int,
        @SerializedName("block_search") val block_search: Int,
        @SerializedName("address_location") val address_location: Int,
        @SerializedName("website_url") val website_url: String,
        @SerializedName("hear_about_us") val hear_about_us: String,
        @SerializedName("user_help_video") val user_help_video: String,
        @SerializedName("syncdatetime") val syncdatetime: String,
        @SerializedName("invite_status") val invite_status: Int,
        @SerializedName("number_of_invite") val number_of_invite: Int
    ):Serializable
}

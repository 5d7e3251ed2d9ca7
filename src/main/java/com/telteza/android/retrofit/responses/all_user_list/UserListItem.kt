/*
 * Describes one user entry decoded by Gson, pairing each property with its JSON key, such as
 * oid_approval onto oidApproval.
 */
package com.telteza.android.retrofit.responses.all_user_list

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, with an empty-string or zero default.
 */
data class UserListItem(
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("oid_approval")
    val oidApproval: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("oid")
    val oid: Int? = 0,
    @SerializedName("email")
    val email: String? = ""
)

/*
 * Wraps a user-list reply, decoding userList and groupData directly into UsersTable and GroupTable
 * objects.
 */
package com.telteza.android.retrofit.responses.all_user_list

import com.google.gson.annotations.SerializedName
import com.telteza.android.roomDataBase.tables.GroupTable
import com.telteza.android.roomDataBase.tables.UsersTable

/**
 * The two lists are non-null and have no defaults, unlike msg and response, which default to null.
 */
data class AllUsersResponse(
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("userList")
    val userList: List<UsersTable>,
    @SerializedName("groupData")
    val groupData: List<GroupTable>,
    @SerializedName("response")
    val response: String? = null
)

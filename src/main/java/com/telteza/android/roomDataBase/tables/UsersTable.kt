package com.telteza.android.roomDataBase.tables

import com.google.gson.annotations.SerializedName

/**
 * A user of the allUserList answer, stored in UsersTable; id is the key.
 */
data class UsersTable(
    @SerializedName("image") var image: String? = "",
    @SerializedName("organization_name") var organization_name: String? = "",
    @SerializedName("oid_approval") var oid_approval: Int? = 0,
    @SerializedName("name") var name: String? = "",
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("oid") var oid: Int? = 0,
    @SerializedName("email") var email: String? = ""
)

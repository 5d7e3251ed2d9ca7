/*
 * Holds one organization record as Gson reads or writes it, with each property bound to the JSON
 * key named in its annotation; the field target puts that annotation on the backing field, which
 * is where Gson looks for it.
 */
package com.telteza.android.roomDataBase.tables

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor; Gson uses it, leaving
 * "" or 0 for absent keys, while an explicit JSON null still yields null.
 */
data class OrganizationsTable(

    @field:SerializedName("image")
    val image: String? = "",

    @field:SerializedName("data")
    val data: String? = "",

    @field:SerializedName("timezone")
    val timezone:String? = "",

    @field:SerializedName("description")
    val description: String? = "",

    @field:SerializedName("created_at")
    val createdAt: String? = "",

    @field:SerializedName("type")
    val type: Int? = 0,

    @field:SerializedName("deleted_at")
    val deletedAt: String? = "",

    @field:SerializedName("sleep_end")
    val sleepEnd: String? = "",

    @field:SerializedName("player_evaluation_approval_required_always")
    val playerEvaluationApprovalRequiredAlways: Int? = 0,

    @field:SerializedName("sleep_sensor")
    val sleepSensor: Int? = 0,

    @field:SerializedName("updated_at")
    val updatedAt: String? = "",

    @field:SerializedName("sleep_start")
    val sleepStart: String? = "",

    @field:SerializedName("owner_uid")
    val ownerUid: Int? = 0,

    @field:SerializedName("name")
    val name: String? = "",

    @field:SerializedName("id")
    val id: Int? = 0,

    @field:SerializedName("block_parents")
    val blockParents: Int? = 0,

    @field:SerializedName("status")
    val status: Int? = 0
)

/*
 * Describes one organization as Gson reads it from JSON, with each property bound to its
 * snake_case key through @SerializedName. Timestamps, the sleep start and end values and the
 * timezone stay raw strings, and flags such as sleepSensor stay Int values, so any parsing or
 * conversion is left to the code that reads them.
 */
package com.telteza.android.retrofit.responses.allorganizationList

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor. Gson can then
 * leave keys that are missing from the JSON at these defaults, but an explicit JSON null still
 * gives null.
 */
data class OrganizationDataItem(

    @SerializedName("image")
    val image: String? = "",

    @SerializedName("data")
    val data: String? = "",

    @SerializedName("timezone")
    val timezone: String? = "",

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("created_at")
    val createdAt: String? = "",

    @SerializedName("type")
    val type: Int? = 0,

    @SerializedName("deleted_at")
    val deletedAt: String? = "",

    @SerializedName("sleep_end")
    val sleepEnd: String? = "",

    @SerializedName("player_evaluation_approval_required_always")
    val playerEvaluationApprovalRequiredAlways: Int? = 0,

    @SerializedName("sleep_sensor")
    val sleepSensor: Int? = 0,

    @SerializedName("updated_at")
    val updatedAt: String? = "",

    @SerializedName("sleep_start")
    val sleepStart: String? = "",

    @SerializedName("owner_uid")
    val ownerUid: Int? = 0,

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("block_parents")
    val blockParents: Int? = 0,

    @SerializedName("status")
    val status: Int? = 0
)

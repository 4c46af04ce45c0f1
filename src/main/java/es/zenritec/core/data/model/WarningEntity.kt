/*
 * Maps one warning read from JSON by Gson, binding snake_case keys such as type_id, start_at and
 * ends_at to camelCase properties.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Severity is read as an integer while probability stays text, and icon, startAt and endsAt are
 * nested objects.
 */
data class WarningEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("area")
    val area: String,
    @SerializedName("severity")
    val severity: Int,
    @SerializedName("details")
    val details: String,
    @SerializedName("probability")
    val probability: String,
    @SerializedName("icon")
    val icon: IconEntity,
    @SerializedName("start_at")
    val startAt: TimeStampEntity,
    @SerializedName("ends_at")
    val endsAt: TimeStampEntity
)

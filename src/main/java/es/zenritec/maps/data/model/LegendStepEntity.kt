/*
 * Gson-mapped legend step: a position, a value with its unit, a colour string and an optional
 * point.
 */
package es.zenritec.maps.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only point is nullable, so JSON may omit it.
 */
data class LegendStepEntity(
    @SerializedName("pos") val pos: Int,
    @SerializedName("value") val value: Double,
    @SerializedName("unit") val unit: String,
    @SerializedName("color") val color: String,
    @SerializedName("point") val point: Float?
)

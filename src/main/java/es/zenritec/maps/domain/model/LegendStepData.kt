/*
 * One legend step with a position, a numeric value with its unit and a color string; only point is
 * nullable.
 */
package es.zenritec.maps.domain.model

import com.google.gson.annotations.SerializedName

data class LegendStepData(
    @SerializedName("pos") val pos: Int,
    @SerializedName("value") val value: Double,
    @SerializedName("unit") val unit: String,
    @SerializedName("color") val color: String,
    @SerializedName("point") val point: Float?
)

/*
 * Snow type code and label, plus optional minimum and maximum thickness.
 */
package es.zenritec.core.domain.model

data class SnowData(
    val type: String,
    val typeText: String,
    val minThickness: Float?,
    val maxThickness: Float?
)

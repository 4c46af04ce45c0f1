/*
 * One legend step: a position, a numeric value with unit, and an optional point and color.
 */
package es.zenritec.coretemp.presentation.model.filter

data class LegendColorsDisplayModel(
    val pos: Int,
    val value: Double,
    val unit: String,
    val point: Float?,
    val color: Int?
)

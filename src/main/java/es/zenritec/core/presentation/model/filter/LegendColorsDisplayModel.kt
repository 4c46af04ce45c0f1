/*
 * One legend step: position, value with unit, and optional point and color.
 */
package es.zenritec.core.presentation.model.filter

data class LegendColorsDisplayModel (
    val pos : Int,
    val value: Double,
    val unit: String,
    val point : Float?,
    val color :Int?,
)

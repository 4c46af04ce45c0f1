/*
 * Precipitation text, alternate text, probability as text and Int percent, type and intensity.
 */
package es.zenritec.coretemp.presentation.model.customview

data class PrecipitationDisplayModel (
    val text: String,
    val prob: String,
    val probPercent: Int,
    val type: PrecipitationType,
    val intensity: PrecipitationBarHeight,
    val altText: String
)

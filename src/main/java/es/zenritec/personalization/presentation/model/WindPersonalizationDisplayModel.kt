/*
 * Groups wind, direction, speed, gust and unit text with a nullable degreesRotation, a damping
 * float and isValid.
 */
package es.zenritec.personalization.presentation.model

data class WindPersonalizationDisplayModel(
    val wind: String?,
    val direction: String,
    val degreesRotation: Float?,
    val damping: Float,
    val speed: String,
    val gust: String,
    val unit: String?,
    val isValid: Boolean
)

/*
 * Immutable holder of nullable sunrise, sunset and hours display text.
 */
package es.zenritec.personalization.presentation.model

data class SunriseSunsetDisplayModel(
    val sunrise: String?,
    val sunset: String?,
    val hours: String?
)

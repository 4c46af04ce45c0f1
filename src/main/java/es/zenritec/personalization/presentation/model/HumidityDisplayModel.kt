/*
 * Holds humidity text, a numeric percentage, an optional band and a validity flag.
 */
package es.zenritec.personalization.presentation.model

data class HumidityDisplayModel(
    val value: String,
    val percentage: Float,
    val humidityInfo: HumidityInfo?,
    val isValid: Boolean,
)

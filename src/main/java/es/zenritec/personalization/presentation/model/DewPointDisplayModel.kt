/*
 * Holds dew point text, its optional band and a validity flag.
 */
package es.zenritec.personalization.presentation.model

data class DewPointDisplayModel(
    val value: String,
    val info: DewPointInfo?,
    val isValid: Boolean,
)

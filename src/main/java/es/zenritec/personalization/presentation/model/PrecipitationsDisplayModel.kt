/*
 * Holds precipitation text, its optional band and a validity flag.
 */
package es.zenritec.personalization.presentation.model

data class PrecipitationsDisplayModel(
    val value: String,
    val info: PrecipitationInfo?,
    val isValid: Boolean,
)

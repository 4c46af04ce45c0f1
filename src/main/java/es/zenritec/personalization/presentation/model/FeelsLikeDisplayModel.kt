/*
 * Holds feels-like text, its optional band and a validity flag.
 */
package es.zenritec.personalization.presentation.model

data class FeelsLikeDisplayModel(
    val value: String,
    val feelLikeInfo: FeelLikeInfo?,
    val isValid: Boolean,
)

/*
 * Holds ceiling text, its optional band and a validity flag.
 */
package es.zenritec.personalization.presentation.model

data class CeilingDisplayModel(
    val value: String,
    val info: CeilingInfo?,
    val isValid: Boolean,
)

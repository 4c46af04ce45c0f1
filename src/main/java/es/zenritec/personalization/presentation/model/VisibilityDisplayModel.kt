/*
 * Holds visibility text, optional VisibilityInfo and an isValid flag together.
 */
package es.zenritec.personalization.presentation.model

data class VisibilityDisplayModel(
    val value: String,
    val info: VisibilityInfo?,
    val isValid: Boolean
)

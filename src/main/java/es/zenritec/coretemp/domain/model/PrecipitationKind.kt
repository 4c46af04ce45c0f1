/*
 * Immutable value with optional type, intensity and text strings.
 */
package es.zenritec.coretemp.domain.model

data class PrecipitationKind(
    val type: String?,
    val intensity: String?,
    val text: String?
)

/*
 * Describes precipitation by type, intensity and text, all nullable strings.
 */
package es.zenritec.core.domain.model

data class PrecipitationKind(
    val type: String?,
    val intensity: String?,
    val text: String?
)

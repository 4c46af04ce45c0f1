/*
 * Holds a moon title and icon, either of which may be null.
 */
package es.zenritec.core.domain.model

data class MoonInfo(
    val moonTitle: String?,
    val moonIcon: String?
)

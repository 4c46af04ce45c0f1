/*
 * Every field defaults to null, so SkiArea() builds an empty area.
 */
package es.zenritec.core.domain.model

data class SkiArea(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null
)

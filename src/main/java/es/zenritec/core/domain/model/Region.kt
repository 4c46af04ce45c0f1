/*
 * Describes a region; id, url and name are required, type and isCoastal nullable.
 */
package es.zenritec.core.domain.model

data class Region(
    val id: String,
    val url: String,
    val name: String,
    val type: String?,
    val isCoastal: Boolean?
)

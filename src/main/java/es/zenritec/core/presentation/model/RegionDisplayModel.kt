/*
 * Plain region record with a required id, url and name; type and isCoastal are nullable.
 */
package es.zenritec.core.presentation.model

data class RegionDisplayModel(
    val id: String,
    val url: String,
    val name: String,
    val type: String?,
    val isCoastal: Boolean?
)

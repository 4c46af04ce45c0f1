/*
 * Identifies a municipality by id and name; every field may be null.
 */
package es.zenritec.beaches.domain.model

data class BeachMunicipality(
    val id: String?,
    val name: String?,
    val urlized: String?,
    val web: String?,
    val sportsPort: String?
)

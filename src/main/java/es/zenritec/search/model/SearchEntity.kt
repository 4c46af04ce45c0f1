/*
 * Holds one saved search: location id, display name and time text.
 */
package es.zenritec.search.model

data class SearchEntity(
    val locationId: String,
    val locationName: String,
    val time: String
)

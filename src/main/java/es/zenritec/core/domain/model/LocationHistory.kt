/*
 * Timestamped coordinates and poiId, with every field stored as String.
 */
package es.zenritec.core.domain.model

data class LocationHistory(
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val poiId: String
)

/*
 * One recorded location: a timestamp, coordinates and a point-of-interest id, all held as strings.
 */
package es.zenritec.coretemp.domain.model

data class LocationHistory(
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val poiId: String,
)

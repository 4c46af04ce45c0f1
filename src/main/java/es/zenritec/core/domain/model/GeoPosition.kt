/*
 * Keeps latitude, longitude and timezone as strings, so no parsing or range check happens here.
 */
package es.zenritec.core.domain.model

data class GeoPosition(
    val latitude: String, val longitude: String, val timezone: String
)

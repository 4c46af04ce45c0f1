/*
 * One map point, with latitude and longitude kept as strings plus an integer level.
 */
package es.zenritec.pollen.domain.model

data class PollenMapData(
    val latitude: String,
    val longitude: String,
    val level: Int,
)

/*
 * A region summary by id, naming one station; quality ratings may be null.
 */
package es.zenritec.airquality.domain.model

data class AirQualityRegion(
    val name: String,
    val regionId: String,
    val airQuality: String?,
    val level: String?,
    val stationName: String
)

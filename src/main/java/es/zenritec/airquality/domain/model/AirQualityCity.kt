/*
 * Holds one city's name, a region URL and its list of stations.
 */
package es.zenritec.airquality.domain.model

data class AirQualityCity(
    val cityName: String,
    val regionUrl: String,
    val stations: List<AirQualityStations>
)

/*
 * Gives a map point's string coordinates with optional European and EPA summaries.
 */
package es.zenritec.airquality.domain.model

data class AirQualityMapData(
    val latitude: String,
    val longitude: String,
    val european: AirQualitySummary?,
    val epa: AirQualitySummary?
)

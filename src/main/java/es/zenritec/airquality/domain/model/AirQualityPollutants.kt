/*
 * A timestamped pollutant concentration with units; level and air quality may be null.
 */
package es.zenritec.airquality.domain.model

import java.time.ZonedDateTime

data class AirQualityPollutants(
    val name: String,
    val dateTime: ZonedDateTime,
    val units: String,
    val level: String?,
    val concentration: String,
    val airQuality: String?
)

/*
 * A station's timestamped rating, flagged if it is the main station; its pollutant list may be
 * null.
 */
package es.zenritec.airquality.domain.model

import java.time.ZonedDateTime

data class AirQualityStations(
    val name: String,
    val airQuality: String?,
    val level: String?,
    val dateTime: ZonedDateTime,
    val isMainStation: Boolean,
    val pollutants: List<AirQualityPollutants>?
)

/*
 * Holds one day's air quality, with optional European and EPA readings.
 */
package es.zenritec.airquality.domain.model

import java.time.ZonedDateTime

data class AirQualityDaily(
    val time: ZonedDateTime,
    val european: AirQualityNormative?,
    val epa: AirQualityNormative?
)

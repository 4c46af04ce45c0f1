/*
 * Describes one pollutant; measurement, units and index may each be null.
 */
package es.zenritec.airquality.domain.model

data class AirQualityDailyPollutant(
    val name: String,
    val text: String,
    val measurement: Float?,
    val units: String?,
    val aqi: AirQualitySummary?
)

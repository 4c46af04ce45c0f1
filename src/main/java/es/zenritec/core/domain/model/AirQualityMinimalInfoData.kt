/*
 * Pairs an air quality index kept as text with a European flag.
 */
package es.zenritec.core.domain.model

data class AirQualityMinimalInfoData(
    val aqi: String,
    val isEuropean: Boolean
)

/*
 * Pairs an integer index value with its status text, used across these models.
 */
package es.zenritec.airquality.domain.model

data class AirQualitySummary(
    val value: Int,
    val status: String
)

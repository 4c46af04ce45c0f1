/*
 * Describes one weather point's current conditions and warnings; every field is nullable and
 * defaults to null.
 */
package es.zenritec.home.model

import java.util.Date

data class WeatherPointData (
    val wccTimezone: String? = null,
    val currentConditions: CurrentConditions? = null,
    val warningLocation: String? = null,
    val alertColor: Int? = null,
    val warningsCount: Int? = null,
    val warningFirstDay: Int? = null,
    val rawDate: Date? = null
)

/*
 * Holds unit, country and air quality settings, with the units defaulting to the companion
 * constants below.
 */
package es.zenritec.core.domain.model

import java.time.ZonedDateTime
import java.util.Date

/**
 * The time and now defaults are read when the object is built, and copy() keeps those values
 * unless they are passed again.
 */
data class ConfigurationSettings(
    val temperatureUnit: String = UNIT_CELSIUS,
    val windUnit: String = UNIT_KMH,
    val heightUnit: String = UNIT_METERS,
    val configCountryId: String = "",
    val airQualityEuropeanNormative: Boolean = false,
    val time: Date = Date(),
    val now: ZonedDateTime = ZonedDateTime.now(),
) {
    companion object {
        const val UNIT_CELSIUS = "celsius"
        const val UNIT_KMH = "kmh"
        const val UNIT_METERS = "meters"
    }
}

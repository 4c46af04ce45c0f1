/*
 * Holds one day's forecast with its date and time zone; the beach fields start false or empty and
 * stay mutable.
 */
package es.zenritec.home.model

import java.util.Date

data class WeatherDayData(
    val timeZone: String,
    val fecha: Date,
    val data: WeatherDayDataExtended,
    val copyright: Boolean = false,
    var isBeachDay: Boolean = false,
    var waterTemp: String = "",
    var seaStatus: String = ""
)

/*
 * Pairs a date with the weather values kept for that day.
 */
package es.zenritec.home.model

import java.util.Date

data class DayCustomWeatherData(
    val date: Date,
    val customWeatherData: CustomWeatherData
)

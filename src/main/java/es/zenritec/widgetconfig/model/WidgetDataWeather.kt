/*
 * Immutable snapshot of the weather for one named point: its time zone, current conditions and up
 * to four days of daily data.
 */
package es.zenritec.widgetconfig.model

import es.zenritec.home.model.CurrentConditions
import es.zenritec.home.model.WeatherDataType
import es.zenritec.home.model.WeatherDayDataExtended
import java.util.Date

/**
 * Each later day pairs a nullable date with nullable data, and today has no date field, so any
 * entry may be absent.
 */
data class WidgetDataWeather(
        val poiName: String,
        val timeZone: String,
        val currentData: CurrentConditions?,
        val currentPointType: WeatherDataType?,
        val todayData: WeatherDayDataExtended?,
        val tomorrowDate: Date?,
        val tomorrowData: WeatherDayDataExtended?,
        val dayAfterTomorrowDate: Date?,
        val dayAfterTomorrowData: WeatherDayDataExtended?,
        val twoDaysAfterTomorrowDate: Date?,
        val twoDaysAfterTomorrowData: WeatherDayDataExtended?)

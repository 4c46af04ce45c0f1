/*
 * Hourly counterpart of DayPlaceHolder, holding an hour display model, the weather fields,
 * optional height and warnings, and string coordinates.
 */
package es.zenritec.weather.domain.model

import es.zenritec.weather.presentation.model.HourDisplayModel

data class HourPlaceHolder(
    val hour: HourDisplayModel,
    val weatherPlaceholders: List<WeatherPlaceholder>,
    val shownHeight: String?,
    val warnings: List<Any>?,
    val poiLat: String,
    val poiLong: String
)

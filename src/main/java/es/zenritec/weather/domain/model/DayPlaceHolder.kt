/*
 * Bundles one day's display model with the weather fields to show, optional height and warnings,
 * string coordinates and a sponsor flag.
 */
package es.zenritec.weather.domain.model

import es.zenritec.weather.presentation.model.DayDisplayModel

data class DayPlaceHolder(
    val day: DayDisplayModel,
    val weatherPlaceholders: List<WeatherPlaceholder>,
    val shownHeight: String?,
    val warnings: List<Any>?,
    val poiLat: String,
    val poiLong: String,
    val isSponsorEnabled: Boolean
)

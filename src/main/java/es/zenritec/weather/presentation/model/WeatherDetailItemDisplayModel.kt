/*
 * Pairs a weather item type with its optional description text.
 */
package es.zenritec.weather.presentation.model

import es.zenritec.coretemp.presentation.model.customview.WeatherItemType

data class WeatherDetailItemDisplayModel(
    val item: WeatherItemType,
    val description: String?
)

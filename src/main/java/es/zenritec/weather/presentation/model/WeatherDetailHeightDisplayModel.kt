/*
 * Groups a list of weather detail cards with an optional height model.
 */
package es.zenritec.weather.presentation.model

data class WeatherDetailHeightDisplayModel(
    val weatherDetailDisplayModel: List<WeatherDetailDisplayModel>,
    val weatherHeightDisplayModel: WeatherHeightDisplayModel?
)

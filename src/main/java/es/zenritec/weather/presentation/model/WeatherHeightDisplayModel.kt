/*
 * Holds two untyped lists for display: height data and heights.
 */
package es.zenritec.weather.presentation.model

data class WeatherHeightDisplayModel(
    val heightDataList: List<Any?>,
    val heightList: List<Any?>
)

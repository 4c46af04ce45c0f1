/*
 * Pairs a month index and label with its weather detail; the mutable isSelected takes part in
 * equality.
 */
package es.zenritec.weather.presentation.model

data class TrendMonthDisplayModel(
    val indexMonth : Int,
    val month : String,
    val weatherDetail: WeatherDetailDisplayModel,
    var isSelected: Boolean = false
)

/*
 * Tab bar state: an untyped data list, an index, an init flag and a fromTabs flag that defaults to
 * true.
 */
package es.zenritec.weather.presentation.model

data class WeatherTabBarModel(
    val dataList: ArrayList<Any?>,
    val index: Int,
    val hasToInit: Boolean,
    val fromTabs: Boolean = true,
)

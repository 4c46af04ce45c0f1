/*
 * Bundles what a widget shows for one point of interest: optional coordinates, the warning and
 * current weather, which are required, and four daily forecasts from today onward, each nullable.
 */
package es.zenritec.weatherapp.presentation.model

data class WidgetDisplayModel(
    val poiId: String,
    val latitude: String?,
    val longitude: String?,
    val warning: WarningWidgetWeatherDisplayModel,
    val current: CurrentWidgetWeatherDisplayModel,
    val today: DayWidgetWeatherDisplayModel?,
    val tomorrow: DayWidgetWeatherDisplayModel?,
    val afterTomorrow: DayWidgetWeatherDisplayModel?,
    val twoDaysAfterTomorrow: DayWidgetWeatherDisplayModel?
)

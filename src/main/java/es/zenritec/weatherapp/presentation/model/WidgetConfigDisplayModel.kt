/*
 * Carries one widget's configuration, keyed by widgetId, with its size, last update time and
 * display options stored as boolean flags.
 */
package es.zenritec.weatherapp.presentation.model

data class WidgetConfigDisplayModel(
    val widgetId: Int,
    val width: Int,
    val height: Int,
    val lastUpdated: Long,
    val isTodayView: Boolean,
    val isClockEnabled: Boolean,
    val isGeoLocated: Boolean,
    val isBackgroundTypeTransparent: Boolean
)

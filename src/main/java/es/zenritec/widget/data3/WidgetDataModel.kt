/*
 * Immutable value holder for one widget's settings: its id, dimensions, background colour,
 * last-update timestamp and display flags.
 */
package es.zenritec.widget.data3

data class WidgetDataModel(
    val widgetId: Int,
    val forecaId: String,
    val width: Int,
    val height: Int,
    val backgroundColor: Int,
    val lastUpdated: Long,
    val isTodayView: Boolean,
    val isClockEnabled: Boolean,
    val isGeoLocated: Boolean,
    val isAutoBackground: Boolean,
    val isTransparent: Boolean
)

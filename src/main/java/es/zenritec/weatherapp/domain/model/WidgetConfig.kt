package es.zenritec.weatherapp.domain.model

/**
 * Configuration for a widget.
 */
data class WidgetConfig(
    val widgetId: Int,
    val rensavelId: String,
    val latitude: String?,
    val longitude: String?,
    val width: Int,
    val height: Int,
    val lastUpdated: Long,
    val isTodayView: Boolean,
    val isClockEnabled: Boolean,
    val isGeoLocated: Boolean,
    val isTransparent: Boolean,
    val callDays: Boolean,

    )

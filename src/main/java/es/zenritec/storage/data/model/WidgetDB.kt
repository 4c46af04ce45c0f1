/*
 * Room table row for one widget, keyed by its widget id. It holds the widget's size, display
 * flags, cached current and daily data as nullable strings, warning counts and severity, and
 * optional coordinates.
 */
package es.zenritec.storage.data.model

import androidx.room.Entity
import java.time.ZonedDateTime

/**
 * Only widgetId is the primary key, so each widget id has at most one row. Room needs a registered
 * type converter to store the ZonedDateTime field.
 */
@Entity(primaryKeys = ["widgetId"])
data class WidgetDB(
    val widgetId: Int,
    val rensavelId: String,
    val width: Int,
    val height: Int,
    val lastUpdated: Long,
    val isTodayView: Boolean,
    val isClockEnabled: Boolean,
    val isGeoLocated: Boolean,
    val isTransparent: Boolean,
    val currentData: String?,
    val daysData: String?,
    val callDays: Boolean,
    val warningSeverity: Int,
    val warningsCount: Int,
    val warningsTypeCount: Int,
    val warningDate: ZonedDateTime?,
    val latitude: String?,
    val longitude: String?,
)

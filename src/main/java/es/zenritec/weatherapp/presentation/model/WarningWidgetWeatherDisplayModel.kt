/*
 * Holds a widget's warning summary figures; warningDate is null when no date is attached.
 */
package es.zenritec.weatherapp.presentation.model

import java.time.ZonedDateTime

data class WarningWidgetWeatherDisplayModel(
    val warningSeverity: Int,
    val warningsCount: Int,
    val warningsTypeCount: Int,
    val warningDate: ZonedDateTime?
)

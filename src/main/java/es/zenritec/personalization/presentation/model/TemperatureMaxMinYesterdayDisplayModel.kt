/*
 * Carries yesterday's and today's minimum and maximum as text, nullable integer differences, and
 * an isValid flag.
 */
package es.zenritec.personalization.presentation.model

data class TemperatureMaxMinYesterdayDisplayModel(
    val minYesterday: String,
    val maxYesterday: String,
    val minToday: String,
    val maxToday: String,
    val minDifference: Int?,
    val maxDifference: Int?,
    val isValid: Boolean
)

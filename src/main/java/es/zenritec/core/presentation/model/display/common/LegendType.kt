/*
 * Closes the set of legend kinds to eight singleton objects, so a when over LegendType can cover
 * every case without an else branch.
 */
package es.zenritec.core.presentation.model.display.common

sealed class LegendType {
    object Meteogram : LegendType()
    object Wind : LegendType()
    object Wave : LegendType()
    object Sea : LegendType()
    object Warning : LegendType()
    object Flu : LegendType()
    object AirQuality : LegendType()
    object Unknown : LegendType()
}

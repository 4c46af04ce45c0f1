/*
 * Holds the list of per-day pollen entries and a last-update string.
 */
package es.zenritec.pollen.domain.model

data class PollenData(
    val pollenData: ArrayList<PollenDayData>,
    val lastUpdate: String
)

/*
 * Bundles a warning count, its alert level and the firstDayWithWarnings value.
 */
package es.zenritec.home.model

data class WarningItemData(
    val count: Int,
    val alertStationColor: WarningItemDataAlert,
    val firstDayWithWarnings: Int
)

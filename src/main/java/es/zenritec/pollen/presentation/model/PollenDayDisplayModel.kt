/*
 * Pairs an optional date string with an optional list of pollen entries.
 */
package es.zenritec.pollen.presentation.model

data class PollenDayDisplayModel(
    val date: String?,
    val pollen: List<PollenDisplayModel>?
)

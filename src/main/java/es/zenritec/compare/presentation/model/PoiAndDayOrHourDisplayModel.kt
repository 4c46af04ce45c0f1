/*
 * Pairs one place, which may be null, with its mutable list of day or hour rows.
 */
package es.zenritec.compare.presentation.model

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

data class PoiAndDayOrHourDisplayModel constructor(
    val poi : PoiDisplayModel?,
    val daysOrHours : MutableList<DayOrHourType>
)

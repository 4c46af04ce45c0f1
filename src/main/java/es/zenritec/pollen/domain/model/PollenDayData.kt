/*
 * Groups the region pollen entries that belong to one ZonedDateTime date.
 */
package es.zenritec.pollen.domain.model

import java.time.ZonedDateTime

data class PollenDayData(
    val date: ZonedDateTime,
    val pollen: List<PollenRegionDayData>
)

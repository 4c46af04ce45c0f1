/*
 * Pairs one zoned date with that day's pollen type entries.
 */
package es.zenritec.pollen.domain.model

import java.time.ZonedDateTime

data class PollenDetailsDayData(
    val date: ZonedDateTime,
    val pollen: List<PollenTypeDetailsData>,
)

/*
 * Holds one statistics entry, adding id, type, url and a percentage to the nullable measurements a
 * reservoir also carries.
 */
package es.zenritec.reservoir.domain.model

import java.time.ZonedDateTime

data class ReservoirStatsData(
    val id: String?,
    val name: String?,
    val type: String?,
    val url: String?,
    val percentage: ReservoirValueData?,
    val capacity: ReservoirValueData?,
    val annualVariation: ReservoirValueData?,
    val tenYearAvgVariation: ReservoirValueData?,
    val waterStorage: ReservoirValueData?,
    val updated: ZonedDateTime?
)

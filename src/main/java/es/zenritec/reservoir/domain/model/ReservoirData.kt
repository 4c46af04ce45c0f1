/*
 * Holds one reservoir as a domain model; every field is nullable, and each measurement carries its
 * own value and unit.
 */
package es.zenritec.reservoir.domain.model

import es.zenritec.core.domain.model.Poi
import java.time.ZonedDateTime

data class ReservoirData(
    val name: String?,
    val poi: Poi?,
    val capacity: ReservoirValueData?,
    val annualVariation: ReservoirValueData?,
    val tenYearAvgVariation: ReservoirValueData?,
    val watershed: WatershedData?,
    val waterStorage: ReservoirValueData?,
    val isElectric: Boolean?,
    val updated: ZonedDateTime?
)

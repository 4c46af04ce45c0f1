/*
 * Names a watershed and gives its nullable capacity with unit.
 */
package es.zenritec.reservoir.domain.model

data class WatershedData(
    val name: String?,
    val capacity: ReservoirValueData?
)

/*
 * Carries a reservoir id and whether its region is global.
 */
package es.zenritec.reservoir.presentation.model

data class ReservoirArgumentsDisplayModel(
    val isGlobalRegion: Boolean,
    val id: String,
)

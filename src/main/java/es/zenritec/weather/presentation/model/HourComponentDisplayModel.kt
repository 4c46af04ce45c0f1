/*
 * Bundles nullable heights and hourly display models with an optional media identifier.
 */
package es.zenritec.weather.presentation.model

data class HourComponentDisplayModel(
    val heights: List<Int?>,
    val hoursDayDisplayModel: List<HourDisplayModel>,
    val mediaId: String?
)

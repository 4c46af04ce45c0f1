/*
 * Holds an optional pressure value, icon and band, with the unit defaulting to hPa.
 */
package es.zenritec.personalization.presentation.model

data class PressureDisplayModel(
    val value: Float?,
    val icon: PressureIcon?,
    val info: PressureInfo?,
    val unit: String = "hPa",
)

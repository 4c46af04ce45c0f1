/*
 * Holds one altitude option for a station, with string coordinates and a selection flag.
 */
package es.zenritec.core.domain.model

data class Altitude(
    val altitude: String,
    val stationId: String,
    val latitude: String,
    val longitude: String,
    val isSelected: Boolean
) {
    fun copyWithSelected(isSelected: Boolean): Altitude = copy(isSelected = isSelected)
}

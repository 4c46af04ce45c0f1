/*
 * Holds one altitude entry's station and coordinates as display strings, plus its selection flag.
 */
package es.zenritec.coretemp.presentation.model.display.common

data class HeightDisplayModel(
    val altitude: String,
    val stationId: String,
    val latitude: String,
    val longitude : String,
    val isSelected: Boolean
)

/*
 * Holds latitude, longitude and time zone as preformatted strings for display.
 */
package es.zenritec.coretemp.presentation.model.display.common

data class LocationDisplayModel(
    val latitude: String,
    val longitude: String,
    val timeZone: String,
)

/*
 * Keeps coordinates and time zone as plain strings, not numbers.
 */
package es.zenritec.core.presentation.model.display.common

data class LocationDisplayModel(
    val latitude: String,
    val longitude: String,
    val timeZone: String
)

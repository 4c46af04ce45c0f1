/*
 * Immutable weather summary of one named point: text fields plus an error flag.
 */
package es.zenritec.weatherapp.presentation.model

data class CurrentGeofencingWeatherDisplayModel (
    val poiName: String,
    val temperature: String,
    val description: String,
    val icon: String,
    val isHasError:Boolean
)

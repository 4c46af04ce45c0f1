/*
 * Bundles the values for sharing a Poi's weather; every field is text except the background model,
 * so temperatures and date arrive already formatted.
 */
package es.zenritec.core.presentation.model.display.common

data class ShareWeatherDisplayModel(
    val poiName: String,
    val poiRegion: String,
    val date: String,
    val currentTemperature: String,
    val maxTemperature: String,
    val minTemperature: String,
    val description: String,
    val weatherIcon: String,
    val background: BackgroundDisplayModel
)

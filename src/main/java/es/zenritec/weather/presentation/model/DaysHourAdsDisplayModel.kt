/*
 * Describes one ad slot: nullable size values, ad unit, list position and content URL.
 */
package es.zenritec.weather.presentation.model

data class DaysHourAdsDisplayModel(
    val size: List<Int?>,
    val adUnit: String,
    val adPosition: Int,
    val contentUrl: String,
)

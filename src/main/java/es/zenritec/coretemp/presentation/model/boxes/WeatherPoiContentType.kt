/*
 * Tags each entry of a point-of-interest list as a loading marker, a point of interest or an ad
 * slot.
 */
package es.zenritec.coretemp.presentation.model.boxes

/**
 * type fixes one integer per case: 0 for Poi, 1 for Loading and 2 for Ad.
 */
sealed class WeatherPoiContentType(val type: Int) {
    data object Loading : WeatherPoiContentType(1)
    data class Poi(
        val weatherListPoiDisplayModel: WeatherListPoiDisplayModel
    ) : WeatherPoiContentType(0)
    data class Ad(
        val size: List<*>,
        val adUnit: String,
        val adPosition: Int
    ) : WeatherPoiContentType(2)
}

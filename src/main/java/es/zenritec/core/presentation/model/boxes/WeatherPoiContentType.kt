/*
 * Models the rows of a weather POI list as a closed set of three kinds.
 */
package es.zenritec.core.presentation.model.boxes

/**
 * contentType is fixed per subclass: Poi 0, Loading 1, Ad 2.
 */
sealed class WeatherPoiContentType(val contentType: Int) {
    data class Ad(
        val size: List<Pair<Int, Int>>,
        val adUnit: String,
        val adPosition: Int
    ) : WeatherPoiContentType(2)

    object Loading : WeatherPoiContentType(1)

    data class Poi(
        val weatherListPoiDisplayModel: WeatherListPoiDisplayModel
    ) : WeatherPoiContentType(0)
}

/*
 * Names the kind of a point of interest. Only spots, ski resorts and beaches carry extra data.
 */
package es.zenritec.coretemp.presentation.model.boxes

import es.zenritec.coretemp.presentation.model.customview.PoiWeatherStatusDisplayModel

sealed class WeatherPoiTypeDisplayModel {
    /**
     * Wave, swell and gust values arrive as preformatted text and may be null; only
     * waterTemperature is a number.
     */
    data class Spot(
        val wavesHeight: String?,
        val wavesDirection: String?,
        val swell: String?,
        val wavesPeriod: String?,
        val waterTemperature: Int?,
        val gust: String?
    ) : WeatherPoiTypeDisplayModel()
    /**
     * lifts and pistes are pairs of nullable integers, and either whole pair may be null, while
     * snow text is always present.
     */
    data class Ski(
        val lifts: Pair<Int?, Int?>?,
        val pistes: Pair<Int?, Int?>?,
        val snow: String,
        val poiStatus: PoiWeatherStatusDisplayModel?
    ) : WeatherPoiTypeDisplayModel()
    data class Beach(
        val length: String?,
        val composition: String?
    ) : WeatherPoiTypeDisplayModel()
    /**
     * This kind and those below carry no data, so each is a single shared instance.
     */
    data object City : WeatherPoiTypeDisplayModel()
    data object School : WeatherPoiTypeDisplayModel()
    data object Airport : WeatherPoiTypeDisplayModel()
    data object Golf : WeatherPoiTypeDisplayModel()
    data object Football : WeatherPoiTypeDisplayModel()
    data object Bulls : WeatherPoiTypeDisplayModel()
}

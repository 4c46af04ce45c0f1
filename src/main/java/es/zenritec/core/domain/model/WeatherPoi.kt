/*
 * Holds one POI's weather values; ski and beach fields are optional and default to null.
 */
package es.zenritec.core.domain.model

data class WeatherPoi(
    val id: String,
    val name: String,
    val regionList: List<*>,
    val poiType: String = "",
    val isCoastal: Boolean = false,
    val isForeign: Boolean = false,
    val temperature: TemperatureData,
    val cloudiness: Int,
    val iconData: List<*>?,
    val windData: WindData?,

    // Ski fields
    val open: Boolean? = null,
    val lifts: SkiData? = null,
    val km: SkiData? = null,

    //Beach
    val composition: String? = null,
    val length: String? = null,
    val waterTemperature: Int? = null,
    val wavesHeight: Float? = null,
    val wavesDirection: String? = null,
    val swell: Float? = null,
    val wavesPeriod: String? = null,

    //Image
    val backgroundData: BackgroundData?,
    val latitude: String,
    val longitude: String,

    val hasBlueFlag: Boolean = false
)

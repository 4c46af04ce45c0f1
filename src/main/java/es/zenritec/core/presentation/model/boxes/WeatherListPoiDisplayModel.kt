/*
 * Describes one point of interest in a weather list as a flat value: identity and region,
 * formatted weather, sport-specific fields that stay null when absent, coordinates kept as
 * strings, and favorite, coastal and foreign flags.
 */
package es.zenritec.core.presentation.model.boxes

import es.zenritec.core.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PoiWeatherStatusDisplayModel
import es.zenritec.core.presentation.model.customview.WindDisplayModel
import es.zenritec.core.presentation.model.display.common.BackgroundDisplayModel
import es.zenritec.core.presentation.model.display.common.TemperatureDisplayModel

data class WeatherListPoiDisplayModel(
    val id: String,
    @JvmField val name: String,
    val regionId: String,
    val regionName: String,
    val municipality: String,
    val temperature: TemperatureDisplayModel,
    val icon: IconDisplayModel?,
    val wind: WindDisplayModel,
    val selectedSport: String,
    val poiStatus: PoiWeatherStatusDisplayModel?,
    val lifts: Pair<String?, String>?,
    val km: Pair<String?, String>?,
    val composition: String?,
    val length: String?,
    val waterTemperature: Int?,
    val gust: String?,
    val wavesHeight: String?,
    val wavesDirection: String?,
    val swell: String?,
    val wavesPeriod: String?,
    @JvmField val backgroundData: BackgroundDisplayModel?,
    val latitude: String,
    val longitude: String,
    val poiType: String,
    val isCoastal: Boolean,
    val isForeign: Boolean,
    val isFavorite: Boolean
)

/*
 * Holds the display-ready data for one point of interest in a weather list: its identifiers,
 * region hierarchy, temperature, icon, wind, background, optional status and distance, coordinates
 * and type-specific details. It also carries flags for coastal, foreign and favourite.
 */
package es.zenritec.coretemp.presentation.model.boxes

import es.zenritec.core.presentation.model.BackgroundDisplayModel
import es.zenritec.core.presentation.model.RegionDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PoiWeatherStatusDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel

/**
 * Only name, province, temperature, icon, wind, backgroundData and weatherPoiType have no defaults
 * and must be passed, though province, icon, backgroundData and weatherPoiType may still be null.
 * Every other field defaults to an empty string, null or false, so a missing id, coordinate or
 * time zone shows up as empty text rather than null.
 */
data class WeatherListPoiDisplayModel(
    val id: String = "",
    val name: String,
    val urlized: String = "",
    val country: RegionDisplayModel? = null,
    val region: RegionDisplayModel? = null,
    val province: RegionDisplayModel?,
    val municipality: RegionDisplayModel? = null,
    val temperature: TemperatureDisplayModel,
    val icon: IconDisplayModel?,
    val wind: WindDisplayModel,
    val selectedSport: String = "",
    val poiStatus: PoiWeatherStatusDisplayModel? = null,
    val km: String? = null,
    val backgroundData: BackgroundDisplayModel?,
    val latitude: String = "",
    val longitude: String = "",
    val timeZone: String = "",
    val poiType: String = "",
    val weatherPoiType: WeatherPoiTypeDisplayModel?,
    val isCoastal: Boolean = false,
    val isForeign: Boolean = false,
    val isFavorite: Boolean = false
)

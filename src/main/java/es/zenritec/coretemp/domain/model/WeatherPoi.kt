/*
 * Carries one place's identity, regions and current weather, plus optional snow, lift, piste,
 * water and wave fields, in a single immutable value. Most optional fields default to null, false,
 * an empty string or an empty list, so a caller passes only those that apply to the place. The
 * companion's copyWithPosition builds a new instance from an existing one, changing only
 * geoPosition.
 */
package es.zenritec.coretemp.domain.model

import es.zenritec.core.domain.model.BackgroundData
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Region
import es.zenritec.core.domain.model.SkiData
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData

/**
 * Ten parameters have no default and must be given at every construction, even where their type is
 * nullable, such as cloudiness, iconData, windData, backgroundData and geoPosition.
 */
data class WeatherPoi(
    val id: String,
    val name: String,
    val urlized: String,
    val regionList: List<Region>,
    val images: List<Image>? = null,
    val poiType: String = "",
    val isCoastal: Boolean = false,
    val isForeign: Boolean = false,
    val temperature: TemperatureData,
    val cloudiness: Int?,
    val iconData: List<IconsData>?,
    val windData: WindData?,
    val open: Boolean? = null,
    val snow: String? = null,
    val snowType: SnowType? = null,
    val lifts: SkiData? = null,
    val km: SkiData? = null,
    val pistes: SkiData? = null,
    val composition: String? = null,
    val length: String? = null,
    val waterTemperature: Int? = null,
    val wavesHeight: String? = null,
    val wavesDirection: String? = null,
    val swell: String? = null,
    val wavesPeriod: String? = null,
    val backgroundData: BackgroundData?,
    val geoPosition: GeoPosition?,
    val hasBlueFlag: Boolean = false,
    val attributes: List<PoiAttribute> = emptyList()
) {
    companion object {
        /** Returns a copy of [poi] with only its geographic position replaced. */
        @JvmStatic
        fun copyWithPosition(poi: WeatherPoi, position: GeoPosition?): WeatherPoi {
            // Every property is listed by name, so a property added to the class must also be
            // added here or the result falls back to that property's default. Lists and other
            // objects are passed by reference, not duplicated.
            return WeatherPoi(
                id = poi.id,
                name = poi.name,
                urlized = poi.urlized,
                regionList = poi.regionList,
                images = poi.images,
                poiType = poi.poiType,
                isCoastal = poi.isCoastal,
                isForeign = poi.isForeign,
                temperature = poi.temperature,
                cloudiness = poi.cloudiness,
                iconData = poi.iconData,
                windData = poi.windData,
                open = poi.open,
                snow = poi.snow,
                snowType = poi.snowType,
                lifts = poi.lifts,
                km = poi.km,
                pistes = poi.pistes,
                composition = poi.composition,
                length = poi.length,
                waterTemperature = poi.waterTemperature,
                wavesHeight = poi.wavesHeight,
                wavesDirection = poi.wavesDirection,
                swell = poi.swell,
                wavesPeriod = poi.wavesPeriod,
                backgroundData = poi.backgroundData,
                geoPosition = position,
                hasBlueFlag = poi.hasBlueFlag,
                attributes = poi.attributes
            )
        }
    }
}

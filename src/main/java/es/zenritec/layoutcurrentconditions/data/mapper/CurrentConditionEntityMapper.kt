/*
 * Builds the WeatherPoi display model for a POI in two ways. map reads a raw WeatherPoiEntity
 * directly, together with the configuration settings and an optional name override. The companion
 * offers a two-step path instead: toConditionsAndPoi first converts the entity into domain
 * CurrentConditions and Poi, and buildWeatherPoi then assembles WeatherPoi from that pair, the
 * same settings and the override. Both paths fill mostly the same fields, but only map passes
 * regimen48h and baseSki.
 */
package es.zenritec.layoutcurrentconditions.data.mapper

import es.zenritec.core.data.extensions.findMainRegion
import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.data.mapper.MetaDataEntityMapper
import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.extensions.getMainRegion
import es.zenritec.core.domain.extensions.toFormattedString
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.SkiData
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.layoutcurrentconditions.data.model.WeatherPoiEntity

class CurrentConditionEntityMapper :
    WeatherBoxEntityMapper<Triple<WeatherPoiEntity, ConfigurationSettings, String?>, WeatherPoi>() {

    /**
     * first is the entity, second the settings, and third a display name that replaces the POI's
     * own name when non-null.
     */
    override fun map(dataModel: Triple<WeatherPoiEntity, ConfigurationSettings, String?>): WeatherPoi {
        val poiId = dataModel.first.poi().id()
        val poiName = dataModel.third ?: dataModel.first.poi().name()
        val poiShortName = dataModel.first.poi().shortName()
        val availableRegions = dataModel.first.poi().regions().map { BasePoiEntityMapper.mapRegion(it) }
        val poiDesc = dataModel.first.poi().description()
        val mainRegion = dataModel.first.poi().regions().findMainRegion()
        // True whenever the POI has no main region, unless the configured regionId is also null.
        // For example, a main region "A" with a configured "B" gives true.
        val isExternal = mainRegion?.id() != dataModel.second.regionId
        // With an empty region list, any returns false, so the POI counts as enabled.
        val disabled = dataModel.first.poi().regions().any { it.disabled() == true }
        // Only the current temperature is converted, using the configured unit; feels-like, max,
        // min and condition stay null.
        val tempData = TemperatureData(
            temperature = WeatherConditionsEntityMapper.mapTemperature(
                dataModel.first.currentConditions().temperature(),
                dataModel.second.temperatureUnit
            ),
            feelLike = null,
            max = null,
            min = null,
            condition = null,
            tempUnit = dataModel.second.temperatureUnit
        )
        val precipProbability = dataModel.first.currentConditions().precipitationProbability()?.value()
        val icon = MetaDataEntityMapper.mapIcons(dataModel.first.currentConditions().icons())
        val windData = WeatherConditionsEntityMapper.mapWind(
            Pair(dataModel.first.currentConditions().wind(), dataModel.second)
        )
        val snowState = dataModel.first.currentConditions().skiInfo()?.station()?.isOpen()
        // When skiInfo is absent, all three ski figures are null. Otherwise slopes fill
        // regimenCurrLow, lifts fill regimenNight and kilometres fill regimenManana.
        val regimenCurrLow = dataModel.first.currentConditions().skiInfo()?.let {
            SkiData(it.slopes().open(), it.slopes().total())
        }
        val regimenNight = dataModel.first.currentConditions().skiInfo()?.let {
            SkiData(it.lifts().open(), it.lifts().total())
        }
        val regimenManana = dataModel.first.currentConditions().skiInfo()?.let {
            SkiData(it.kilometers().open(), it.kilometers().total())
        }
        val totalBaseSki = dataModel.first.currentConditions().skiInfo()?.snow()?.baseDepth()
        val beachStatus = dataModel.first.currentConditions().beachInformation()?.characteristics()?.status()
        val beachDescription = dataModel.first.currentConditions().beachInformation()?.characteristics()?.description()
        val waterTemperature =
            dataModel.first.currentConditions().marine()?.waterTemperature()?.let {
                WeatherConditionsEntityMapper.mapTemperature(it, dataModel.second.temperatureUnit)
            }
        // The height is derived from the whole marine object by getSwellHeight, not read from
        // swell directly, and is then formatted as a string.
        val swellHeight = dataModel.first.currentConditions().marine()
            ?.let { WeatherConditionsEntityMapper.getSwellHeight(it) }
            ?.toFormattedString()
        val swellDirection = dataModel.first.currentConditions().marine()?.swell()?.direction()?.value()
        val swellPeriod = dataModel.first.currentConditions().marine()?.secondarySwell()?.height()?.value()?.toFormattedString()
        val swellHeightMeters = dataModel.first.currentConditions().marine()
            ?.swell()
            ?.period()
            ?.value()
        val icons = dataModel.first.currentConditions().icons()
        // A null icon list gives a null current icon, but first() throws on a non-null empty list,
        // so a present list is expected to hold at least one icon.
        val currentIcon = icons?.first()
        val aemetIcon = dataModel.first.currentConditions().dateTime()
        // The background is chosen from the current icon, the conditions' date-time (held in
        // aemetIcon), the POI's time zone and the configured background type.
        val backgroundAds = WeatherConditionsEntityMapper.mapBackground(
            currentIcon,
            aemetIcon,
            dataModel.first.poi().geoPosition().timeZone(),
            dataModel.second.backgroundType
        )
        val coordinates = GeoPosition(
            dataModel.first.poi().geoPosition().latitude(),
            dataModel.first.poi().geoPosition().longitude(),
            dataModel.first.poi().geoPosition().timeZone()
        )

        // meteocaminoSurroundings is always empty on this path.
        return WeatherPoi(
            id = poiId,
            name = poiName,
            shortName = poiShortName,
            regions = availableRegions,
            isExternal = isExternal,
            description = poiDesc,
            isDisabled = disabled,
            temperature = tempData,
            precipitacion = precipProbability,
            forecastIcons = icon,
            windData = windData,
            snowState = snowState,
            regimenCurrLow = regimenCurrLow,
            regimeNoche = regimenNight,
            regimen48h = regimenManana,
            baseSki = totalBaseSki,
            beachStatus = beachStatus,
            beachDescription = beachDescription,
            waterTemperature = waterTemperature,
            swellWavesHeightMt = swellHeight,
            swellWavesDirection = swellDirection,
            swellWavesPeriod = swellPeriod,
            swellWavesHeightCm = swellHeightMeters,
            meteocaminoSurroundings = emptyList(),
            background = backgroundAds,
            coordinates = coordinates,
        )
    }

    companion object {


        /**
         * The POI is mapped first because mapCurrentConditions takes the mapped Poi as input. The
         * resulting pair (conditions, poi) is the shape buildWeatherPoi expects as its first
         * element.
         */
        fun toConditionsAndPoi(
            dataModel: Pair<WeatherPoiEntity, ConfigurationSettings>
        ): Pair<CurrentConditions, Poi> {
            val poi = BasePoiEntityMapper.mapPoi(dataModel.first.poi())
            val currentConditions = WeatherConditionsEntityMapper.mapCurrentConditions(
                Triple(
                    dataModel.first.currentConditions(),
                    dataModel.second,
                    poi
                )
            )
            return currentConditions to poi
        }


        /**
         * first.first holds the conditions and first.second the POI; second is the settings and
         * third a non-null name override.
         */
        fun buildWeatherPoi(dataModel: Triple<Pair<CurrentConditions, Poi>, ConfigurationSettings, String?>): WeatherPoi {
            val poiId = dataModel.first.second.id
            val poiName = dataModel.third ?: dataModel.first.second.name
            val poiShortName = dataModel.first.second.shortName
            // Null regions become an empty list.
            val availableRegions = dataModel.first.second.regions.orEmpty()
            val poiDesc = dataModel.first.second.description
            val mainRegion = dataModel.first.second.regions?.getMainRegion()
            // With null regions, mainRegion is null, so the POI counts as external unless regionId
            // is also null.
            val isExternal = mainRegion?.id != dataModel.second.regionId
            // False when regions are null or none of them is disabled.
            val disabled =
                dataModel.first.second.regions?.let { body -> body.isNotEmpty()&& body.any { it.disabled == true } } ?: false
            // These values are taken as they are from the already mapped conditions; no unit
            // conversion or formatting is done here, unlike in map.
            val tempData = dataModel.first.first.temperature
            val precipProbability = dataModel.first.first.precipitationProbability
            val icon = dataModel.first.first.metaData.icons
            val windData = dataModel.first.first.wind
            val snowState = dataModel.first.first.skiInfo?.station?.isOpen
            val regimenCurrLow = dataModel.first.first.skiInfo
                ?.slopes
                ?.let {
                    SkiData(it.open, it.total)
                }
            val regimenNight = dataModel.first.first.skiInfo
                ?.lifts
                ?.let {
                    SkiData(it.open, it.total)
                }
            val beachStatus = dataModel.first.first.beachInfo?.characteristic?.status
            val beachDescription = dataModel.first.first.beachInfo?.characteristic?.description
            // Only the value of the water temperature is kept.
            val waterTemperature = dataModel.first.first.marine?.waterTemperature?.value
            val swellHeight = dataModel.first.first.marine?.swell?.height
            val swellDirection = dataModel.first.first.marine?.swell?.direction
            val swellPeriod = dataModel.first.first.marine?.secondarySwell?.height
            val swellHeightMeters = dataModel.first.first.marine?.swell?.period
            val backgroundAds = dataModel.first.first.background
            // orEmpty fills in fallbacks when geoPosition or any of its fields is missing, so
            // GeoPosition never receives null here.
            val coordinates = GeoPosition(
                dataModel.first.second.geoPosition?.latitude.orEmpty(),
                dataModel.first.second.geoPosition?.longitude.orEmpty(),
                dataModel.first.second.geoPosition?.timeZone.orEmpty()
            )

            // regimen48h and baseSki are not passed, so they take whatever defaults WeatherPoi
            // declares.
            return WeatherPoi(
                id = poiId,
                name = poiName,
                shortName = poiShortName,
                regions = availableRegions,
                isExternal = isExternal,
                description = poiDesc,
                isDisabled = disabled,
                temperature = tempData,
                precipitacion = precipProbability,
                forecastIcons = icon,
                windData = windData,
                snowState = snowState,
                regimenCurrLow = regimenCurrLow,
                regimeNoche = regimenNight,
                beachStatus = beachStatus,
                beachDescription = beachDescription,
                waterTemperature = waterTemperature,
                swellWavesHeightMt = swellHeight,
                swellWavesDirection = swellDirection,
                swellWavesPeriod = swellPeriod,
                swellWavesHeightCm = swellHeightMeters,
                meteocaminoSurroundings = emptyList(),
                background = backgroundAds,
                coordinates = coordinates
            )
        }
    }
}

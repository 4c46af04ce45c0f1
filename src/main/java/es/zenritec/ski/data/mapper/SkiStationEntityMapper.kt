/*
 * Converts one ski station entity into a WeatherPoi for station lists, or into null. The
 * configuration settings and a flag saying whether weather conditions are required also feed the
 * conversion. Region, wind, background and ski data helpers come from
 * WeatherConditionsEntityMapper, and icon lists come from MetaDataEntityMapper. Any exception
 * raised during mapping is recorded in Crashlytics and becomes null, so callers get null rather
 * than an exception.
 */
package es.zenritec.ski.data.mapper

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.extensions.findCountryRegion
import es.zenritec.core.data.mapper.MetaDataEntityMapper
import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.SkiData
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.domain.model.SnowType
import es.zenritec.coretemp.domain.model.WeatherPoi
import javax.inject.Inject
import es.zenritec.ski.data.model.SkiStationDataEntity

/**
 * The Triple holds three things: the entity, the settings that decide temperature unit, home
 * country and time, and the flag for required weather conditions.
 */
class SkiStationEntityMapper @Inject constructor() : WeatherConditionsEntityMapper<Triple<SkiStationDataEntity, ConfigurationSettings, Boolean>, WeatherPoi?>() {

    override fun map(dataModel: Triple<SkiStationDataEntity, ConfigurationSettings, Boolean>): WeatherPoi? {

        val (dataEntity, config, hasWeatherConditions) = dataModel

        // The try wraps the whole build, so a failure in any helper or in date handling yields
        // null instead of propagating.
        return try {

            // Stations without current conditions are skipped when weather data is required
            if (dataEntity.currentConditions.isNotNull() || !hasWeatherConditions) {

                // isForeign is true when the country region id differs from configCountryId. A
                // missing country region therefore counts as foreign unless configCountryId is
                // also null. Snow type is matched to the enum after upper-casing and swapping
                // hyphens for underscores, so "a-b" looks for A_B, and no match gives null.
                // Temperature values, cloudiness, icons and background are null when conditions
                // are missing, which can only happen here when the flag is false.
                WeatherPoi (
                    id = dataEntity.poi.id,
                    name = dataEntity.poi.name,
                    urlized = dataEntity.poi.url,
                    regionList = dataEntity.poi.regionList.map { toRegion(it) },
                    poiType = dataEntity.poi.type,
                    isForeign = dataEntity.poi.regionList.findCountryRegion()?.id != config.configCountryId,
                    temperature = TemperatureData(
                        temperature = dataEntity.currentConditions?.let { pickTemperature(it.temperature, config.temperatureUnit) },
                        unit = config.temperatureUnit
                    ),
                    cloudiness = dataEntity.currentConditions?.cloudiness?.percent,
                    iconData = MetaDataEntityMapper.toIconDataList(dataEntity.currentConditions?.iconList),
                    windData = buildWindData(dataEntity.currentConditions?.wind to config),
                    open = dataEntity.skiInfo?.station?.isOpen,
                    snow = dataEntity.skiInfo?.snow?.typeText,
                    snowType = dataEntity.skiInfo?.snow?.type?.let { type ->
                        SnowType.entries.find { it.name == type.uppercase().replace("-", "_") }
                    },
                    lifts = dataEntity.skiInfo?.let { buildSkiData(it.lifts) },
                    km = dataEntity.skiInfo?.let { buildSkiData(it.km) },
                    pistes = dataEntity.skiInfo?.let { SkiData(it.pistes.total, it.pistes.numOpen) },
                    backgroundData = dataEntity.currentConditions?.let { conditions ->
                        buildBackground(
                            conditions.iconList?.firstOrNull(),
                            conditions.sun,
                            dataEntity.poi.geoLocation.timeZone,
                            config.time
                        )
                    },
                    geoPosition = GeoPosition(
                        latitude = dataEntity.poi.geoLocation.latitude,
                        longitude = dataEntity.poi.geoLocation.longitude,
                        timezone = dataEntity.poi.geoLocation.timeZone
                    )
                )
            } else null

        } catch (e: Exception) {
            // Recording keeps the failure visible in crash reports even though this station comes
            // back as null.
            Firebase.crashlytics.recordException(e)
            null
        }
    }

}

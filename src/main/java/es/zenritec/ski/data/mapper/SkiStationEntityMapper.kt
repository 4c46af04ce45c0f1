package es.zenritec.ski.data.mapper

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.extensions.findCountryRegion
import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.SkiData
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.domain.model.SnowType
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.ski.data.model.SkiStationDataEntity

/**
 * The Triple holds the station entity, the user's settings, and whether stations lacking current
 * conditions should be dropped.
 */
class SkiStationEntityMapper : WeatherConditionsEntityMapper<Triple<SkiStationDataEntity, ConfigurationSettings, Boolean>, WeatherPoi>() {

    /**
     * Returns null for a dropped station, or when any exception is thrown while mapping.
     */
    override fun map(dataModel: Triple<SkiStationDataEntity, ConfigurationSettings, Boolean>): WeatherPoi? {

        val (dataEntity, config, hasWeatherConditions) = dataModel

        return try {

            // Stations without current conditions are skipped when weather data is required
            if (dataEntity.currentConditions.isNotNull() || !hasWeatherConditions) {

                // Without current conditions, temperature, cloud, icons and background stay null,
                // but wind data is still built from a null wind. A station with no country region
                // counts as international unless configCountryId is also null. Snow type text is
                // uppercased with hyphens turned into underscores to match a SnowType name ("a-b"
                // becomes "A_B"). If no name matches, snowType is null.
                WeatherPoi (
                    id = dataEntity.poi.id,
                    title = dataEntity.poi.name,
                    urlized = dataEntity.poi.urlized,
                    regions = dataEntity.poi.regions.map { it.toRegion() },
                    imagesUrl = dataEntity.skiInfo?.station?.image?.let { url -> listOf(url) },
                    type = dataEntity.poi.poiType,
                    isFavorite = false,
                    isInternational = dataEntity.poi.regions.findCountryRegion()?.id != config.configCountryId,
                    temperatureData = TemperatureData(
                        temperature = dataEntity.currentConditions?.let { it.temperature.pickTemperature(config.temperatureUnit) },
                        null,
                        null,
                        null,
                        null,
                        unit = config.temperatureUnit
                    ),
                    cloudPercent = dataEntity.currentConditions?.cloudiness?.percent,
                    iconDataList = dataEntity.currentConditions?.iconList.toIconDataList(),
                    windData = Pair(dataEntity.currentConditions?.wind, config).buildWindData(),
                    isOpen = dataEntity.skiInfo?.station?.isOpen,
                    snowTypeText = dataEntity.skiInfo?.snow?.typeText,
                    snowType = dataEntity.skiInfo?.snow?.type?.let { type ->
                        SnowType.entries.find { it.name == type.uppercase().replace("-", "_") }
                    },
                    lifts = dataEntity.skiInfo?.let { SkiData(it.lifts.total, it.lifts.numOpen) },
                    kms = dataEntity.skiInfo?.let { SkiData(it.km.total, it.km.numOpen) },
                    pistes = dataEntity.skiInfo?.let { SkiData(it.pistes.total, it.pistes.numOpen) },
                    null,
                    null,
                    backgroundRes = dataEntity.currentConditions?.let { conditions ->
                        buildBackground(
                            conditions.iconList?.firstOrNull(),
                            conditions.isDay,
                            dataEntity.poi.geo.timezone,
                            config.time
                        )
                    },
                    geoPosition = GeoPosition(
                        latitude = dataEntity.poi.geo.latitude,
                        longitude = dataEntity.poi.geo.longitude,
                        timezone = dataEntity.poi.geo.timezone
                    )
                )
            } else null

        } catch (e: Exception) {
            // The exception is recorded in Crashlytics rather than rethrown, so the caller gets
            // null for this station.
            Firebase.crashlytics.recordException(e)
            null
        }
    }

}

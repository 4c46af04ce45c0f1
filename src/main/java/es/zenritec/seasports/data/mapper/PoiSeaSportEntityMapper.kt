/*
 * Converts one marine spot entry into a WeatherPoi, using the configuration settings for units and
 * time. The Triple carries the entity, the settings and a flag; when the flag is true, a spot
 * without current conditions maps to null. Weather and marine fields are built with helpers
 * inherited from WeatherConditionsEntityMapper. Any exception during mapping is sent to
 * Crashlytics and becomes null instead of propagating, so callers must accept null results.
 */
package es.zenritec.seasports.data.mapper

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.seasports.data.model.PoiSeaSportDataEntity
import javax.inject.Inject

class PoiSeaSportEntityMapper @Inject constructor() : WeatherConditionsEntityMapper<Triple<PoiSeaSportDataEntity, ConfigurationSettings, Boolean>, WeatherPoi?>() {

    override fun map(dataModel: Triple<PoiSeaSportDataEntity, ConfigurationSettings, Boolean>): WeatherPoi? {
        val configurationSettings = dataModel.second
        val dataEntity = dataModel.first
        return try {
            // With the flag false, missing conditions still give a POI, whose temperature value,
            // cloudiness and background are null.
            if (!dataEntity.currentConditions.isNotNull() && dataModel.third) return null
            val currentConditions = dataEntity.currentConditions
            val unit = configurationSettings.temperatureUnit

            WeatherPoi(
                id = dataEntity.poi.id,
                name = dataEntity.poi.name,
                urlized = dataEntity.poi.url,
                regionList = dataEntity.poi.regionList.map { region -> toRegion(region) },
                temperature = TemperatureData(temperature = currentConditions?.let { pickTemperature(it.temperature, unit) }, unit = unit),
                cloudiness = currentConditions?.cloudiness?.percent,
                iconData = toIconDataList(currentConditions?.iconList),
                windData = dataEntity.marine.wind?.let { buildWindData(Pair(it, configurationSettings)) },
                waterTemperature = pickTemperature(dataEntity.marine.waterTemperature, unit),
                wavesHeight = combinedSwellHeight(dataEntity.marine)?.formatDecimal(),
                wavesDirection = dataEntity.marine.totals?.swellDirection?.course,
                swell = dataEntity.marine.groundSwell?.swellHeight?.meters?.formatDecimal(),
                wavesPeriod = dataEntity.marine.totals?.swellPeriod?.seconds,
                backgroundData = currentConditions?.run {
                    buildBackground(
                        iconList?.firstOrNull(),
                        sun,
                        dataEntity.poi.geoLocation.timeZone,
                        configurationSettings.time
                    )
                },
                geoPosition = dataEntity.poi.geoLocation.run {
                    GeoPosition(
                        latitude = latitude,
                        longitude = longitude,
                        timezone = timeZone
                    )
                }
            )
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            null
        }
    }
}

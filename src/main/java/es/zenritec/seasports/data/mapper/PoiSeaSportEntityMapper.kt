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

/**
 * The Boolean in the triple controls whether a POI with no current conditions is dropped.
 */
class PoiSeaSportEntityMapper : WeatherConditionsEntityMapper<Triple<PoiSeaSportDataEntity, ConfigurationSettings, Boolean>, WeatherPoi>() {

    override fun map(dataModel: Triple<PoiSeaSportDataEntity, ConfigurationSettings, Boolean>): WeatherPoi? {
        val configurationSettings = dataModel.second
        val dataEntity = dataModel.first
        return try {
            // With the flag off, such POIs still map, but their condition-based fields are null.
            if (!dataEntity.currentConditions.isNotNull() && dataModel.third) return null
            val currentConditions = dataEntity.currentConditions
            val unit = configurationSettings.temperatureUnit

            WeatherPoi(
                id = dataEntity.poi.id,
                name = dataEntity.poi.name,
                urlized = dataEntity.poi.urlized,
                regions = dataEntity.poi.regionList.map { region -> region.toRegion() },
                temperature = TemperatureData(temperature = currentConditions?.let { it.temperature.pickTemperature(unit) }, unit = unit),
                cloudiness = currentConditions?.cloudiness?.percent,
                icons = currentConditions?.iconList.toIconDataList(),
                wind = dataEntity.marine.wind?.let { Pair(it, configurationSettings).buildWindData() },
                waterTemperature = dataEntity.marine.waterTemperature?.pickTemperature(unit),
                swellHeight = dataEntity.marine.combinedSwellHeight()?.formatDecimal(),
                swellDirection = dataEntity.marine.totals?.swellDirection?.course,
                groundSwellHeight = dataEntity.marine.groundSwell?.swellHeight?.meters?.formatDecimal(),
                swellPeriod = dataEntity.marine.totals?.swellPeriod?.seconds,
                backgroundData = currentConditions?.run {
                    // The background uses the first icon and the POI's own timezone, compared
                    // against the configured time.
                    buildBackground(
                        iconId = iconList?.firstOrNull(),
                        sun = sun,
                        timezone = dataEntity.poi.geoLocation.timezone,
                        currentTime = configurationSettings.time
                    )
                },
                geoLocation = dataEntity.poi.geoLocation.run {
                    GeoPosition(
                        latitude = latitude,
                        longitude = longitude,
                        timezone = timezone
                    )
                }
            )
        } catch (e: Exception) {
            // Any mapping failure is logged to Crashlytics, and this entry maps to null instead of
            // throwing.
            Firebase.crashlytics.recordException(e)
            null
        }
    }
}

/*
 * Turns a beach entity, the user's configuration settings and a filter flag into a nullable
 * WeatherPoi. map either drops the beach or builds the POI from its poi, current conditions and
 * beach information sections. Any exception is reported to Crashlytics and becomes null, so a null
 * result can mean either a filtered beach or a failed mapping.
 */
package es.zenritec.beaches.data.mapper

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.beaches.data.model.BeachDataEntity
import es.zenritec.core.data.mapper.MetaDataEntityMapper
import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.domain.model.WeatherPoi
import javax.inject.Inject

class BeachEntityMapper @Inject constructor() :
    WeatherConditionsEntityMapper<Triple<BeachDataEntity, ConfigurationSettings, Boolean>, WeatherPoi?>() {

    /**
     * The Triple is read by position: first is the beach, second is the settings that supply the
     * temperature unit and time, and third is the flag that drops beaches with no current
     * conditions.
     */
    override fun map(dataModel: Triple<BeachDataEntity, ConfigurationSettings, Boolean>): WeatherPoi? {
        val filterWithDataTracker = dataModel.third
        val settings = dataModel.second
        val beach = dataModel.first
        return try {
            // Beaches without current conditions are dropped when filtering is requested
            if (!beach.currentConditions.isNotNull() && filterWithDataTracker)
                null
            else {
                // With filtering off, a beach with no current conditions is still built. Its
                // temperature value, cloudiness and background are null, but the unit still comes
                // from settings. hasBlueFlag falls back to false when the environmental section is
                // missing.
                WeatherPoi(
                    id = beach.poi.id,
                    name = beach.poi.name,
                    urlized = beach.poi.url,
                    regionList = beach.poi.regionList.map { region -> toRegion(region) },
                    temperature = TemperatureData(
                        temperature = beach.currentConditions?.let { pickTemperature(it.temperature, settings.temperatureUnit) },
                        unit = settings.temperatureUnit
                    ),
                    cloudiness = beach.currentConditions?.cloudiness?.percent,
                    iconData = MetaDataEntityMapper.toIconDataList(beach.currentConditions?.iconList),
                    windData = buildWindData(beach.currentConditions?.wind to settings),
                    composition = beach.beachInformation?.characteristics?.composition,
                    length = beach.beachInformation?.characteristics?.length,
                    backgroundData = beach.currentConditions?.let {
                        // Only the first icon is used, and it is null when the icon list is null
                        // or empty. It is combined with the beach's own timezone and the time from
                        // settings.
                        buildBackground(
                            it.iconList?.firstOrNull(),
                            it.sun,
                            beach.poi.geoLocation.timeZone,
                            settings.time
                        )
                    },
                    geoPosition = GeoPosition(
                        latitude = beach.poi.geoLocation.latitude,
                        longitude = beach.poi.geoLocation.longitude,
                        timezone = beach.poi.geoLocation.timeZone
                    ),
                    hasBlueFlag = beach.beachInformation?.environmental?.blueFlag ?: false
                )
            }
        } catch (e: Exception) {
            // The id is logged before recordException so that the message goes with the exception
            // report.
            Firebase.crashlytics.log("beach data: ${beach.poi.id}")
            Firebase.crashlytics.recordException(e)
            null
        }
    }
}

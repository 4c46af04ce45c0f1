/*
 * Maps a network hourly response plus configuration settings to the domain hours and the point of
 * interest. The response is capped at 48 hours, and the POI is mapped once and its time zone
 * shared by every hour's metadata. Temperature and feels-like are converted with the settings'
 * units and labelled "º". Wind and precipitation come from the inherited helpers. Cloudiness,
 * humidity, UV and pressure are read from their value fields, with defaults or rounding where the
 * domain type needs them.
 */
package es.zenritec.weather.data.mapper

import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.data.mapper.MetaDataEntityMapper
import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.data.model.MetaDataEntity
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.weather.data.model.HourEntity
import es.zenritec.weather.data.model.HourResponse
import kotlin.math.roundToInt

class HourEntityMapper : WeatherConditionsEntityMapper<Pair<HourResponse, ConfigurationSettings>, Pair<HourHeightDomain, Poi?>>() {

    override fun map(dataModel: Pair<HourResponse, ConfigurationSettings>): Pair<HourHeightDomain, Poi?> {
        val poi = BasePoiEntityMapper.mapPoi(dataModel.first.poiInfo)
        val numHours = dataModel.first.hourly

        // Keeps at most 48 entries. For example, 72 hours become the first 48, taken as a subList
        // view.
        val numHour: List<HourEntity> = if (numHours.size > 48) {
            numHours.subList(0, 48)
        } else {
            numHours
        }

        val altitudesGp = poi.altitudes ?: emptyList()
        val settings = dataModel.second
        val hours = numHour.map {
            val metaData = MetaDataEntityMapper.mapMetaData(MetaDataEntity(icon = it.icon, timestamp = it.timestamp, timeZone = poi.geoPosition?.timeZone ?: ""))
            val temp = TemperatureData(
                temperature = convertTemperature(it.temperature, settings.temperatureUnits),
                feelsLike = convertTemperature(it.feelsLike, settings.temperatureUnits),
                units = "º"
            )
            // A missing cloudiness value becomes 0 rather than null.
            val cloudiness = it.cloudiness.value ?: 0
            val wind = it.wind?.let { windEntity -> mapWind(Pair(windEntity, settings)) }
            val precipitation = mapPrecipitation(it.precipitation)
            val humidity = it.humidity.value
            // The UV value is rounded to the nearest Int, so 2.5 becomes 3 and 2.4 becomes 2, and
            // it stays null when absent.
            val uvIndex = it.uv.value?.roundToInt()
            val pressure = it.pressure.value
            Hour(
                metaData = metaData,
                temperature = temp,
                cloudiness = cloudiness,
                wind = wind,
                precipitation = precipitation,
                humidity = humidity,
                uvIndex = uvIndex,
                pressure = pressure
            )
        }
        // The mapped POI is returned alongside the hours.
        return Pair(HourHeightDomain(altitudesGp, hours), poi)
    }
}

/*
 * Maps a network day response plus configuration settings to the domain days and the point of
 * interest the response refers to. The POI is mapped once, and its time zone, or an empty string
 * when it has none, is shared by each day's metadata and background. Temperatures go through the
 * inherited convertTemperature with the units from settings and are labelled "º". Wind,
 * precipitation and background come from the inherited mapWind, mapPrecipitation and mapBackground
 * helpers.
 */
package es.zenritec.weather.data.mapper

import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.data.mapper.MetaDataEntityMapper
import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.data.model.MetaDataEntity
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.model.MoonInfo
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.weather.data.model.DayResponse
import kotlin.math.roundToInt

class DaysEntityMapper : WeatherConditionsEntityMapper<Pair<DayResponse, ConfigurationSettings>, Pair<DayHeightDomain, Poi?>>() {

    override fun map(dataModel: Pair<DayResponse, ConfigurationSettings>): Pair<DayHeightDomain, Poi?> {
        // Caps the forecast at 14 days. A response with 20 entries keeps the first 14, as a
        // subList view, and one with 7 keeps all of them.
        val numDays = if (dataModel.first.daily.size > 14) dataModel.first.daily.subList(0, 14) else dataModel.first.daily
        val poi = BasePoiEntityMapper.mapPoi(dataModel.first.poiInfo)
        // A POI without altitudes gives an empty altitude list rather than null.
        val altitudesGp = poi.altitudes ?: emptyList()
        val settings = dataModel.second
        val day = numDays.map {
            // The POI's time zone is passed along with each day's icon and timestamp, and an empty
            // string is used when the POI has no geo position.
            val metaData = MetaDataEntityMapper.mapMetaData(MetaDataEntity(icon = it.icon, timestamp = it.timestamp, timeZone = poi.geoPosition?.timeZone ?: ""))
            val temp = TemperatureData(
                min = convertTemperature(it.temperatureMin, settings.temperatureUnits),
                max = convertTemperature(it.temperatureMax, settings.temperatureUnits),
                units = "º"
            )

            val cloudiness = it.cloudiness.value

            // Wind is null when the day has no wind entity. Otherwise the entity is mapped
            // together with the settings.
            val wind = it.wind?.let { windEntity -> mapWind(Pair(windEntity, settings)) }
            val precipitation = mapPrecipitation(it.precipitation)
            // The background uses the first icon. An icon list that is present but empty gives
            // no icon.
            val background = mapBackground(it.icon?.firstOrNull(), it.sun, poi.geoPosition?.timeZone ?: "", settings.backgroundConfig)
            val uvIndex = it.sun.maxUv?.value
            val humidity = it.pressure.value?.roundToInt()
            val sunStart = it.sun.sunrise?.start
            val sunEnd = it.sun.sunset?.end
            // Moon info is always built from the day's phase code and description.
            val moonInfo = MoonInfo(it.moon.phase.code, it.moon.phase.description)
            DayInfo(
                metaData,
                temp,
                cloudiness,
                wind,
                precipitation,
                background,
                uvIndex,
                sunStart,
                sunEnd,
                humidity,
                moonInfo,
                null,
                null
            )
        }
        // The mapped POI is returned alongside the days.
        return Pair(DayHeightDomain(altitudesGp, day), poi)
    }
}

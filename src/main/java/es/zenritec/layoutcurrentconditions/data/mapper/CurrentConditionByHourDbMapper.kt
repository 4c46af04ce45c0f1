/*
 * Converts a stored hour-plus-day weather record into the CurrentConditions domain model. Most
 * values come from the hour. The daily max and min temperatures, sunrise, sunset, permanent day or
 * night flags and time zone come from the day. Temperature and wind units come from the record's
 * configuration settings.
 */
package es.zenritec.layoutcurrentconditions.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.extensions.isAllNull
import es.zenritec.core.domain.model.BackgroundData
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.layoutcurrentconditions.data.model.CurrentConditionByHourDayDB

internal class CurrentConditionByHourDbMapper :
    WeatherConditionsEntityMapper<CurrentConditionByHourDayDB, CurrentConditions>() {
    /**
     * Runs inside with(dataModel), so bare names such as poiName, hour, day and
     * configurationSettings are properties of the record.
     */
    override fun map(dataModel: CurrentConditionByHourDayDB): CurrentConditions = with(dataModel) {
        // Sunrise and sunset are each null when isAllNull returns true for their start and end
        // times. Otherwise both times are asserted with !!, which throws if either is null, and
        // are paired as start to end.
        CurrentConditions(
            poiName = poiName,
            dataModel = hour.let {
                // Metadata takes the hour's whole icon list and date. The icon and background
                // further down use only the list's first entry, so an empty list makes first()
                // throw NoSuchElementException.
                MetaData(
                    iconList = it.iconList,
                    date = it.date,
                )
            },
            iconData = hour.iconList.first().icon,
            temperatureData = TemperatureData(
                temperature = hour.temperature,
                maxTemp = day.maxTemperature,
                minTemp = day.minTemperature,
                thermalSensation = hour.feelsLike,
                unit = configurationSettings.temperatureUnit,
            ),
            cloudiness = hour.cloudiness,
            windData = WindData(
                direction = hour.windDirection,
                speed = hour.windSpeed,
                gust = hour.windGust,
                unit = configurationSettings.wlUnit,
            ),
            precipitationData = Precipitation(
                rain = hour.rain,
                snow = hour.snow,
                prob = hour.precipitationProb,
                thunder = hour.thunderProb,
                kind = PrecipitationKind(
                    type = hour.precipitationType,
                    intensity = hour.precipitationIntensity,
                    text = hour.precipitationText,
                ),
            ),
            uvLevel = hour.uv,
            backgroundData = BackgroundData(
                background = hour.iconList.first().background,
                sunrise = listOf(day.sunriseStartTime, day.sunriseEndTime)
                    .isAllNull()
                    .takeUnless { it }
                    ?.let { day.sunriseStartTime!! to day.sunriseEndTime!! },
                sunset = listOf(day.sunsetStartTime, day.sunsetEndTime)
                    .isAllNull()
                    .takeUnless { it }
                    ?.let { day.sunsetStartTime!! to day.sunsetEndTime!! },
                isPermanentDay = day.isPermanentDay,
                isPermanentNight = day.isPermanentNight,
                timeZone = day.timeZone,
            ),
        )
    }
}

/*
 * Converts a segments response, plus the user's configuration settings and a time zone string,
 * into at most three WeatherSegment domain objects. For each segment, the time becomes a zoned
 * date-time in the given zone, and the icon URL is built through the inherited iconUrl.
 * Temperature and wind are converted to the configured units by inherited helpers, which receive
 * null when the nested values are missing.
 */
package es.zenritec.weather.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.data.model.SegmentDiadEntity
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WeatherSegment
import es.zenritec.core.domain.model.WindData
import es.zenritec.weather.data.model.WeatherSegmentsDiadEntity
import kotlin.math.roundToInt

class WeatherSegmentDiadEntityMapper :
    WeatherConditionsEntityMapper<Triple<WeatherSegmentsDiadEntity, ConfigurationSettings, String>, List<WeatherSegment>>() {

    /**
     * In the triple, first is the response, second supplies the temperature and wind units, and
     * third is the zone id passed to DateHelper; the result is an ArrayList, which narrows the
     * declared List.
     */
    override fun map(
        dataModel: Triple<WeatherSegmentsDiadEntity, ConfigurationSettings, String>,
    ): ArrayList<WeatherSegment> {
        val segmentDtos: List<SegmentDiadEntity> = dataModel.first.segments
        val configurationSettings: ConfigurationSettings = dataModel.second
        val timeZone: String = dataModel.third

        val list: ArrayList<WeatherSegment> = arrayListOf()
        // Only the first three segments are mapped
        val size: Int = minOf(segmentDtos.size, 3)
        // With five segments, indices 0 to 2 are mapped; with one, only index 0; an empty segment
        // list returns an empty list.
        for (index in 0 until size) {
            val segmentDto: SegmentDiadEntity = segmentDtos[index]
            // The icon is always requested as medium, lottie and day forecast, whatever the
            // segment's time of day.
            val metaData: MetaData = MetaData(
                time = DateHelper.toZonedDateTime(segmentDto.time.value, timeZone),
                weatherIconURL = listOf(
                    iconUrl(
                        weatherCode = segmentDto.weatherCode?.code,
                        iconStatus = "medium",
                        logoTypeURL = "lottie",
                        isDayForecast = true
                    )
                )
            )

            // feelsLike is converted with the same configured unit as temperature, and that unit
            // is stored alongside both values.
            val temperatureData: TemperatureData = TemperatureData(
                temperature = convertTemperature(segmentDto.temperature?.value, configurationSettings.temperatureUnit),
                feelsLike = convertTemperature(segmentDto.feelsLike, configurationSettings.temperatureUnit),
                unit = configurationSettings.temperatureUnit
            )

            // The average speed comes from speed and the maximum from gusts; both use the
            // configured wind unit.
            val windData: WindData = WindData(
                direction = formatWindDirection(segmentDto.wind?.direction),
                speedAvg = formatWindSpeed(segmentDto.wind?.speed, configurationSettings.windUnit),
                speedMax = formatWindSpeed(segmentDto.wind?.gusts, configurationSettings.windUnit),
                unit = configurationSettings.windUnit
            )

            // rain and snow are read through their wrappers without a null-safe call, unlike the
            // temperature and wind reads above.
            val precipitation: Precipitation = Precipitation(
                rain = segmentDto.rain.value,
                snow = segmentDto.snow.value,
                pop = segmentDto.pop,
                thunderstorm = segmentDto.thunderstorm
            )

            val weatherSegment: WeatherSegment = WeatherSegment(
                metaData = metaData,
                temperatureData = temperatureData,
                windData = windData,
                precipitation = precipitation,
                cloudCover = segmentDto.cloudCover,
                pressure = segmentDto.pressure?.roundToInt(),
                humidity = segmentDto.humidity
            )

            list.add(weatherSegment)
        }

        return list
    }
}

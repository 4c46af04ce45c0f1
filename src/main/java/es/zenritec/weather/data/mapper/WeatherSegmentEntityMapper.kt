/*
 * Converts a WeatherSegmentsResponse into domain WeatherSegment objects, one for each of at most
 * the first three entities. Each segment gets a medium lottie icon built from the base URL and the
 * weather code, and a time parsed in the response's zone. Its temperature and wind values are
 * converted to the configured units by helpers inherited from WeatherConditionsEntityMapper.
 */
package es.zenritec.weather.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WeatherSegment
import es.zenritec.core.domain.model.WindData
import es.zenritec.weather.data.model.WeatherSegmentsResponse
import kotlin.math.roundToInt

class WeatherSegmentEntityMapper :
    WeatherConditionsEntityMapper<WeatherSegmentsResponse, List<WeatherSegment>>() {

    override fun map(dataModel: WeatherSegmentsResponse): List<WeatherSegment> {
        // Positional destructuring follows the data class's property order (baseUrl, segments,
        // configuration, zoneId). If those properties are reordered, each name here receives a
        // different value.
        val (cdnUrl, entities, configuration, zoneId) = dataModel
        val result = mutableListOf<WeatherSegment>()

        // Only the first three entities are mapped. A shorter list gives fewer segments, and an
        // empty one gives an empty list.
        entities.take(3).forEach { entity ->
            val iconData = buildIconData(
                cdnUrl = cdnUrl,
                weatherCode = entity.weatherCode?.value,
                size = "medium",
                extension = "lottie",
                selected = true
            )

            // Wind direction goes through oppositeDirection. Pressure is rounded to the nearest
            // whole number and stays null when it is missing.
            result.add(
                WeatherSegment(
                    metaData = MetaData(
                        time = DateHelper.parseLocalDateTimeInZone(
                            entity.time.formattedTime,
                            zoneId
                        ),
                        icons = listOf(iconData)
                    ),
                    temperature = TemperatureData(
                        temperature = convertTemperature(configuration.temperatureUnit, entity.temperature?.value),
                        feelsLike = convertTemperature(configuration.temperatureUnit, entity.feelsLike),
                        unit = configuration.temperatureUnit
                    ),
                    wind = WindData(
                        direction = oppositeDirection(entity.wind?.direction),
                        speed = convertWindSpeed(configuration.windUnit, entity.wind?.speed),
                        gust = convertWindSpeed(configuration.windUnit, entity.wind?.gust),
                        unit = configuration.windUnit
                    ),
                    precipitation = Precipitation(
                        rain = entity.rain.doubleWithoutUnit,
                        snow = entity.snow.doubleWithoutUnit,
                        pop = entity.pop,
                        null
                    ),
                    cloudCover = entity.cloudCover,
                    pressure = entity.pressure?.roundToInt(),
                    humidity = entity.humidity
                )
            )
        }
        return result
    }
}

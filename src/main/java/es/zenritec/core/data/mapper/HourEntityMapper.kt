/*
 * Turns an hourly forecast response into a HourHeightDomain with at most 48 Hour entries and the
 * altitudes. Hourly entities are mapped in order. Each one gets its UV value from the UV forecast
 * entry with the same local time string, and that time is parsed in the response zone for the
 * metadata. Temperature, wind and precipitation use the same inherited helpers as the daily
 * mapper, with units from the response configuration.
 */
package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.HoursDiad
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import javax.inject.Inject
import kotlin.math.roundToInt

class HourEntityMapper @Inject constructor() : WeatherConditionsEntityMapper<HoursDiad, HourHeightDomain>() {
    override fun map(dataModel: HoursDiad): HourHeightDomain {
        val hoursResponse = dataModel.hour
        // Keeps at most 48 hourly entries. For example, 72 entries are cut to the first 48 through
        // a subList view, and fewer pass through unchanged.
        val hourlyResponse = if (hoursResponse.hourly.size > 48) {
            hoursResponse.hourly.subList(0, 48)
        } else {
            hoursResponse.hourly
        }
        // Cache global response sub-objects
        val altitudes = dataModel.altitudes ?: emptyList()
        val baseUrl = dataModel.baseImageUrl ?: "https://static.forecast.example/images/weather/v20241016/"
        val zoneId = dataModel.zoneId
        val uvInfo = dataModel.uv
        val configuration = dataModel.configuration

        return HourHeightDomain(
            hour = ArrayList(hourlyResponse.map { entity ->
                val uvForCurrentHour = uvInfo?.uvForecast?.find { uvInfo ->
                    entity.time.local == uvInfo.time.local
                }

                // Map metadata
                val icons = listOf(
                    buildIconData(
                        iconsBasePath = baseUrl,
                        icon = entity.weatherCode?.value.orEmpty(),
                        imageSize = "small",
                        extension = "lottie",
                        isDay = true,
                    )
                )
                val hourMetaData = MetaData(
                    dateTime = DateHelper.parseLocalDateTimeInZone(
                        entity.time.local,
                        zoneId
                    ),
                    iconList = icons.map { it.url }
                )

                // Map temperature
                val units = configuration.temperatureUnit
                val velocityUnit = configuration.windUnit
                val temperature = convertTemperature(units, entity.temperature?.value)
                val feelsLike = convertTemperature(units, entity.feelsLike)
                val temperatureData = TemperatureData(
                    unit = units,
                    temperature = temperature,
                    feelsLike = feelsLike,
                )

                // Map wind
                val currentWind = entity.wind
                // Speed and gust are converted into the configured wind unit, and the direction
                // goes through oppositeDirection.
                val wind = WindData(
                    speed = convertWindSpeed(velocityUnit, currentWind?.speed),
                    direction = oppositeDirection(currentWind?.direction),
                    gust = convertWindSpeed(velocityUnit, currentWind?.gust),
                    unit = velocityUnit
                )

                // Map rain-related stats
                val rain = entity.rain
                val snow = entity.snow
                val pop = entity.pop
                val mmRain = rain?.value
                val mmSnow = snow?.value
                // The kind is derived from the rain and snow amounts, and the third argument is
                // left null.
                val precipitationKind = PrecipitationKind(
                    precipitationType(mmRain, mmSnow),
                    precipitationIntensity(mmRain, mmSnow),
                    null
                )
                val precipitation = Precipitation(
                    rain = mmRain,
                    snow = mmSnow,
                    probability = pop,
                    kind = precipitationKind,
                )

                //Pressure
                val hoursPressureMb =
                    entity.pressure?.times(10)?.roundToInt()

                // Pressure is stored as the raw value times ten, rounded. For example, 101.34
                // gives 1013.
                Hour(
                    metadata = hourMetaData,
                    temperature = temperatureData,
                    cloudiness = entity.cloudCover,
                    wind = wind,
                    precipitation = precipitation,
                    uv = uvForCurrentHour?.index?.value,
                    pressure = hoursPressureMb,
                    humidity = entity.humidity,
                )
            }),
            height = altitudes
        )
    }
  }

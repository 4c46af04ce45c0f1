/*
 * Turns a daily forecast response into a DayHeightDomain with at most 14 DayInfo entries and the
 * point's altitudes. Each daily entry's time is parsed in the point's timezone. Its local date is
 * then used to pick the matching UV, moon and beach records. From these the mapper builds icons,
 * temperatures, precipitation, wind, pressure, moon, sunrise, sunset and wave data. Unit
 * conversion, icon URLs, precipitation classification and wind direction come from inherited
 * WeatherConditionsEntityMapper helpers, fed with units from the response configuration. Output
 * keeps the input order.
 */
package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.DaysDiad
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.MoonInfo
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import javax.inject.Inject
import kotlin.math.roundToInt

class DaysEntityMapper @Inject constructor() : WeatherConditionsEntityMapper<DaysDiad, DayHeightDomain>() {

    override fun map(dataModel: DaysDiad): DayHeightDomain {

        val daysResponse = dataModel.days
        // Only the first 14 daily entries are kept, through a subList view of the original list.
        // For example, 20 entries become indices 0 to 13, while 10 entries pass through unchanged.
        val dailyResponse = if (daysResponse.daily.size > 14)
            daysResponse.daily.subList(0, 14)
        else
            daysResponse.daily
        // Cache global response sub-objects
        val poiResponse = dataModel.poi
        // A missing point of interest gives an empty altitude list instead of null. A null
        // timezone is passed on to DateHelper as it is.
        val altitudes = poiResponse?.altitudes ?: emptyList()
        // Falls back to a fixed image base URL when the response carries none.
        val baseUrl = dataModel.baseImageUrl ?: "https://static.forecast.example/images/weather/v20241016/"
        val zoneId = poiResponse?.geoLocation?.timezone
        val uvInfo = dataModel.maxUv?.uvMax
        val moonInfo = dataModel.moon?.moonList
        val beachInfo = dataModel.beach?.beachWeather
        val configuration = dataModel.configuration

        val dayInfoList: MutableList<DayInfo> = mutableListOf()

        dailyResponse.forEach { dayEntity ->
            val currentDay = DateHelper.parseLocalDateTimeInZone(dayEntity.time, zoneId)

            // Each lookup takes the first record whose parsed LocalDate equals the current day's
            // date, and gives null when nothing matches or the list is absent. UV times are parsed
            // in the point's zone, while moon and beach timestamps use parseDateTime without it.
            // Every search is linear, so work grows with days times records.
            val uvForCurrentDay = uvInfo?.firstOrNull { DateHelper.parseLocalDateTimeInZone(it.time.local, zoneId).toLocalDate() == currentDay.toLocalDate() }?.index
            val moonForCurrentDay = moonInfo?.firstOrNull { DateHelper.parseDateTime(it.timestamp.dateTime).toLocalDate() == currentDay.toLocalDate() }
            val beachForCurrentDay = beachInfo?.firstOrNull { DateHelper.parseDateTime(it.timestamp.dateTime).toLocalDate() == currentDay.toLocalDate() }

            // Metadata
            val lottieIcon = buildIconData(baseUrl, dayEntity.weatherCode?.value.orEmpty(), "small", "lottie", true)
            // Both icons use the same weather code, the "small" size and isDay true. The lottie
            // URL goes first in the metadata list and the bitmap URL second.
            val bitmapIcon = buildIconData(baseUrl, dayEntity.weatherCode?.value.orEmpty(), "small", "bitmap", true)
            val icons = listOf(lottieIcon, bitmapIcon)
            val dayMetaData = MetaData(icons.map { it.url }, currentDay)

            // Temperature
            val units = configuration.temperatureUnit
            val velocityUnit = configuration.windUnit
            // Min, max and feels-like all use one configured unit, which is also stored in
            // TemperatureData so consumers know the scale.
            val minTemperature = convertTemperature(units, dayEntity.minTemperature?.value)
            val maxTemperature = convertTemperature(units, dayEntity.maxTemperature?.value)
            val feelsLike = convertTemperature(units, dayEntity.feelsLike)
            val dayTemperatureData = TemperatureData(
                maxTemperature = maxTemperature,
                minTemperature = minTemperature,
                feelsLike = feelsLike,
                unit = units,
            )

            // Cloud cover
            val cloudCover = dayEntity.cloudCover

            // Precipitation
            val mmRain = dayEntity.rain?.value
            val mmSnow = dayEntity.snow?.value
            val pop = dayEntity.pop
            // Rain and snow amounts decide both the type and the intensity of the kind, and the
            // third argument is left null.
            val typeMm = precipitationType(mmRain, mmSnow)
            val intensityMm = precipitationIntensity(mmRain, mmSnow)
            val precipitationKind = PrecipitationKind(typeMm, intensityMm, null)
            val precipitation = Precipitation(mmRain, mmSnow, pop, precipitationKind)

            // Wind
            val currentWind = dayEntity.wind
            val velocity = convertWindSpeed(velocityUnit, currentWind?.speed)
            // The raw direction goes through oppositeDirection before storage, while speed and
            // gust are converted into the configured wind unit.
            val direction = oppositeDirection(currentWind?.direction)
            val gust = convertWindSpeed(velocityUnit, currentWind?.gust)
            val wind = WindData(direction, velocity, gust, velocityUnit)

            // Pressure
            val averagePressureMb = (dayEntity.pressure?.times(10))?.roundToInt()

            // UV
            val averageUv = uvForCurrentDay?.value

            // Moon
            val phase = moonForCurrentDay?.phase
            val moonPhaseIllustration = phase?.let { MoonInfo(it.text, it.icon) }
            // Sunrise and sunset come only from the moon record of the same date, so a day without
            // one gets neither.
            val sunrise = moonForCurrentDay?.sun?.sunrise?.end
            val sunset = moonForCurrentDay?.sun?.sunset?.start

            // Beach Weather / Water Temperature
            val waterTemperature = pickTemperature(beachForCurrentDay?.daily?.water, units)

            // Beach Weather / Wave Intensity
            val strengthScale = mapOf("weak" to 1, "moderate" to 2, "strong" to 3)
            // Morning and afternoon short wave texts are both collected, nulls included.
            val morningWaveText = beachForCurrentDay?.morning?.waves?.textShort
            val afternoonWaveText = beachForCurrentDay?.afternoon?.waves?.textShort
            val allStrengths = mutableListOf<String?>().apply {
                add(morningWaveText)
                add(afternoonWaveText)
            }
            // Only texts that are keys of strengthScale count, and the highest-ranked one wins.
            // For example, "weak" and "strong" give "strong", while unknown or missing texts give
            // null.
            val globalWaveStrength = allStrengths.filter { strengthScale.containsKey(it) }.maxByOrNull { strengthScale[it] ?: 0 }

            // Pressure is the raw value times ten, rounded. For example, 101.34 becomes 1013, and
            // a missing value stays null.
            val dayInfo = DayInfo(
                metadata = dayMetaData,
                temperature = dayTemperatureData,
                cloudiness = cloudCover,
                wind = wind,
                precipitation = precipitation,
                uv = averageUv,
                sunrise = sunrise,
                sunset = sunset,
                pressure = averagePressureMb,
                moonInfo = moonPhaseIllustration,
                waveLevel = globalWaveStrength,
                waterTemperature = waterTemperature,
                relativeHumidity = dayEntity.relativeHumidity,
            )

            dayInfoList.add(dayInfo)
        }
        // The collected days are copied into an ArrayList for the domain model, and the altitudes
        // are attached.
        return DayHeightDomain(day = ArrayList(dayInfoList), height = altitudes)
    }
}

/*
 * Turns a combined DaysDiad response into a DayHeightDomain that holds the points of interest and
 * at most fourteen DayInfo entries. For each day it parses the date, then looks up the UV, moon
 * and beach entries that fall on the same local date. From these it fills temperature, wind,
 * precipitation, sun, moon and sea data, converting to the configured units with the inherited
 * helpers. Each of the UV, moon and beach sources may be absent, which leaves that day's UV, sun,
 * moon phase and sea state null.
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
import kotlin.math.roundToInt

internal class DaysEntityDIADMapper: WeatherConditionsEntityMapper<DaysDiad, DayHeightDomain>() {
    override fun map(dataModel: DaysDiad): DayHeightDomain {
        // Keeps only the first 14 days. A response with 20 days is cut to indices 0 to 13, and a
        // shorter one passes through unchanged.
        val days = dataModel.dayResponse.days().let { if (it.size > 14) it.subList(0, 14) else it }
        // A null poi gives an empty point list and a null position code, and that null code is
        // still passed to every parseDateTime call.
        val pointsOfInterest = dataModel.poi?.items ?: emptyList()
        val positionCode = dataModel.poi?.position?.code
        val uvMaxList = dataModel.uvMaxResponse?.uvInfos()
        val moonList = dataModel.moonResponse?.moons()
        val beachList = dataModel.beachInfo?.beachWeathers()
        val configuration = dataModel.configuration

        val items = days.map { dayResponse ->
            val currentDayTime = DateHelper.parseDateTime(dayResponse.date(), positionCode)
            val currentDayDate = currentDayTime.toLocalDate()

            // find takes the first entry with a matching local date. Later entries for the same
            // date are ignored, and no match gives null.
            val currentUv = uvMaxList?.find {
                DateHelper.parseDateTime(it.date().value(), positionCode).toLocalDate() == currentDayDate
            }
            // Moon and beach dates go through parseDate without the position code, unlike the day
            // and UV dates.
            val currentMoon = moonList?.find {
                DateHelper.parseDate(it.date().value()).toLocalDate() == currentDayDate
            }
            val currentBeach = beachList?.find {
                DateHelper.parseDate(it.date().value()).toLocalDate() == currentDayDate
            }

            // Two icon entries are built for the same weather code, one lottie and one bitmap.
            // uvFactor is scaled by ten and rounded, so 0.47 becomes 5. Sunrise is the start of
            // its range and sunset the end of its range. For seaState, the morning and afternoon
            // states are kept only if they are weak, moderate or strong, and the highest rank
            // wins: weak plus strong gives strong, while no valid state gives null.
            DayInfo(
                metaData = MetaData(
                    currentDayTime,
                    listOf(
                        getIconData(dayResponse.weatherCode()?.value(), "small", "lottie", true),
                        getIconData(dayResponse.weatherCode()?.value(), "small", "bitmap", true)
                    )
                ),
                temperature = TemperatureData(
                    max = convertTemperature(dayResponse.maxTemperature()?.value(), configuration.temperatureUnit),
                    min = convertTemperature(dayResponse.minTemperature()?.value(), configuration.temperatureUnit),
                    avg = convertTemperature(dayResponse.averageTemperature(), configuration.temperatureUnit),
                    unit = configuration.temperatureUnit
                ),
                humidity = dayResponse.humidity(),
                wind = WindData(
                    speed = convertWindSpeed(dayResponse.wind()?.speed(), configuration.windUnit),
                    direction = getWindDirection(dayResponse.wind()?.direction()),
                    gust = convertWindSpeed(dayResponse.wind()?.gust(), configuration.windUnit),
                    unit = configuration.windUnit
                ),
                precipitation = Precipitation(
                    rain = dayResponse.rain()?.value(),
                    snow = dayResponse.snow()?.value(),
                    rainDays = dayResponse.rainDays(),
                    snowDays = dayResponse.snowDays(),
                    unit = PrecipitationKind(
                        rain = getRainKind(dayResponse.rain()?.value(), dayResponse.snow()?.value()),
                        snow = getSnowKind(dayResponse.rain()?.value(), dayResponse.snow()?.value()),
                        null)
                ),
                uvMax = currentUv?.uvIndex()?.value(),
                sunrise = currentMoon?.sun()?.sunriseRange()?.start(),
                sunset = currentMoon?.sun()?.sunsetRange()?.end(),
                uvFactor = dayResponse.uvFactor()?.times(10)?.roundToInt(),
                moonPhase = currentMoon?.moonPhase()?.let {
                    // MoonInfo is built only when the moon entry has a phase object, otherwise
                    // moonPhase stays null.
                    MoonInfo(
                        phase = it.phase(),
                        percentage = it.percentage()
                    )
                },
                seaState = listOf(
                    currentBeach?.morning()?.current()?.state(),
                    currentBeach?.afternoon()?.current()?.state())
                    .filterNotNull()
                    .filter { it in mapOf("weak" to 1, "moderate" to 2, "strong" to 3) }
                    .maxByOrNull { mapOf("weak" to 1, "moderate" to 2, "strong" to 3)[it] ?: 0 },
                waterTemperature = convertTemperatureEntity(currentBeach?.daily()?.temperature(), configuration.temperatureUnit),
            )
        }

        // Days keep the order of the response, after the 14-day cut.
        return DayHeightDomain(
            pointsOfInterest = pointsOfInterest,
            days = items
        )
    }
}

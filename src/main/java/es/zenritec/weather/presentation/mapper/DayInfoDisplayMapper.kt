/*
 * Converts a list of DayInfo with optional warnings into per-day display models, in two forms. The
 * companion's toDayDisplayModels builds DaysInfoDisplayModel.Day entries with an uppercase long
 * date. map builds plain DayDisplayModel items with a short date and a comfort score from
 * calculateComfortScore. Both pass temperature, wind and precipitation through
 * WeatherBaseDisplayMapper helpers. Both set severity to the highest severity among warnings whose
 * dates include that day; the comfort score depends only on the day's own fields.
 */
package es.zenritec.weather.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.Warning
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.weather.presentation.model.DayDisplayModel
import es.zenritec.weather.presentation.model.DaysInfoDisplayModel

import java.time.format.TextStyle
import javax.inject.Inject

/**
 * Takes the day list paired with a nullable warning list and yields one display model per day, in
 * input order.
 */
class DayInfoDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<Pair<List<DayInfo>, List<Warning>?>, List<DayDisplayModel>>() {
    companion object {
        /**
         * Produces one Day entry per input day in the same order, with no comfort score; an empty
         * day list gives an empty list.
         */
        fun toDayDisplayModels(info: Pair<List<DayInfo>, List<Warning>?>): ArrayList<DaysInfoDisplayModel> {
            return ArrayList<DaysInfoDisplayModel>().apply {
                info.first.forEach {
                    // Weekday and month are named in DateHelper.locale and uppercased with the
                    // same locale, so in an English locale a Monday 3 March reads MONDAY, 3 MARCH.
                    val dayOfWeek = it.metadata.dateTime.dayOfWeek.getDisplayName(
                        TextStyle.FULL, DateHelper.locale
                    ).uppercase(DateHelper.locale)
                    val dayOfMonth = it.metadata.dateTime.dayOfMonth
                    val month = DateHelper.fullMonthName(it.metadata.dateTime)
                        .uppercase(DateHelper.locale)
                    // Only IconData items from the metadata icon list are passed on, and a null
                    // list stays null.
                    val shortIcon = IconDisplayModel.fromListPreferringSmall(it.metadata.iconList?.filterIsInstance<IconData>())
                    // fullIcon is the same object as shortIcon, so the display model gets the icon
                    // chosen by fromListPreferringSmall.
                    val fullIcon = shortIcon
                    val temperature = WeatherBaseDisplayMapper.toTemperatureDisplayModel(it.temperature)
                    val wind = WeatherBaseDisplayMapper.toWindDisplayModel(it.wind)
                    val precipitation = WeatherBaseDisplayMapper.toPrecipitationDisplayModel(it.precipitation)

                    // With no warning list the severity stays null, and with a list but no warning
                    // on this day maxByOrNull also gives null.
                    val riskLevel = info.second?.let { warnings ->
                        val currentWarnings = warnings.filter { warning ->
                            val startDay = warning.startAt?.toLocalDate()
                            val endDay = warning.endsAt?.toLocalDate()
                            // A warning covers each calendar day from its start date to its end
                            // date inclusive, ignoring time of day: one from the 3rd at 18:00 to
                            // the 5th at 06:00 matches the 3rd, 4th and 5th.
                            it.metadata.dateTime.toLocalDate().let { date ->
                                date.isEqual(startDay) || date.isEqual(endDay) || date.isAfter(startDay) && date.isBefore(endDay)
                            }
                        }
                        currentWarnings.maxByOrNull { it.severity }?.severity
                    }

                    add(
                        DaysInfoDisplayModel.Day(
                            DayDisplayModel(
                                date = "$dayOfWeek, $dayOfMonth $month",
                                time = it.metadata.dateTime,
                                icon = fullIcon,
                                temperature = temperature,
                                wind = wind,
                                precipitation = precipitation,
                                uv = it.uv,
                                cloudiness = it.cloudiness,
                                relativeHumidity = it.relativeHumidity,
                                pressure = it.pressure,
                                sunrise = it.sunrise,
                                sunset = it.sunset,
                                moon = it.moonInfo?.moonTitle,
                                moonIcon = it.moonInfo?.moonIcon,
                                waveLevel = it.waveLevel,
                                waterTemperature = it.waterTemperature,
                                severity = riskLevel
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses the same per-day warning matching as toDayDisplayModels, but takes the date from
     * DateHelper.formatShortWeekdayDay and adds a comfort score to each item.
     */
    override fun map(domainModel: Pair<List<DayInfo>, List<Warning>?>): List<DayDisplayModel> {
        return domainModel.first.map { dayInfo ->
            val currentWarnings = domainModel.second?.filter { warning ->
                val startDay = warning.startAt?.toLocalDate()
                val endDay = warning.endsAt?.toLocalDate()
                dayInfo.metadata.dateTime.toLocalDate().let { date ->
                    date.isEqual(startDay) || date.isEqual(endDay) || date.isAfter(startDay) && date.isBefore(endDay)
                }
            }

            DayDisplayModel(
                date = DateHelper.formatShortWeekdayDay(dayInfo.metadata.dateTime),
                time = dayInfo.metadata.dateTime,
                icon = IconDisplayModel.fromListPreferringSmall(dayInfo.metadata.iconList?.filterIsInstance<IconData>()),
                temperature = WeatherBaseDisplayMapper.toTemperatureDisplayModel(dayInfo.temperature),
                wind = WeatherBaseDisplayMapper.toWindDisplayModel(dayInfo.wind),
                precipitation = WeatherBaseDisplayMapper.toPrecipitationDisplayModel(dayInfo.precipitation),
                uv = dayInfo.uv,
                cloudiness = dayInfo.cloudiness,
                relativeHumidity = dayInfo.relativeHumidity,
                pressure = dayInfo.pressure,
                sunrise = dayInfo.sunrise,
                sunset = dayInfo.sunset,
                moon = dayInfo.moonInfo?.moonTitle,
                moonIcon = dayInfo.moonInfo?.moonIcon,
                waveLevel = dayInfo.waveLevel,
                waterTemperature = dayInfo.waterTemperature,
                severity = currentWarnings?.maxByOrNull { it.severity }?.severity,
                comfortScore = calculateComfortScore(dayInfo)
            )
        }
    }

    // 5 is the least comfortable day, 0 the most comfortable one
    private fun calculateComfortScore(day: DayInfo): Int {
        // Walks a ladder from 5 down to 0 and returns the first level whose rule holds. Readings
        // other than wind are truncated to Int, and a missing reading makes each condition that
        // uses it false. Example: tMax 15, humidity 75, wind 5, cloud 70, probability 40 and no
        // rain or snow meet no severe or unpleasant condition but all five level-3 conditions, so
        // the score is 3.
        val tMax = day.temperature?.maxTemperature?.toInt()
        val hum = day.relativeHumidity?.toInt()
        val prob = day.precipitation?.probability?.toInt()
        val wind = day.wind?.speed?.toDouble()
        val cloud = day.cloudiness?.toInt()
        // Rain and snow are summed with each missing amount counted as 0, so a day without
        // precipitation data has amount 0.
        val precipAmount = (day.precipitation?.rain ?: 0f) + (day.precipitation?.snow ?: 0f)

        // Any single severe condition forces the top score, for example wind of 40 or more or a
        // maximum temperature of 2 or less.
        val severeCount = countTrue(
            listOf(
                precipAmount >= 0.05f,
                prob != null && prob >= 70,
                tMax != null && tMax < 8 && hum != null && hum > 90,
                tMax != null && tMax <= 2,
                cloud != null && cloud >= 90 && wind != null && wind < 6.0,
                wind != null && wind >= 40.0
            )
        )

        return when {
            // Two or more unpleasant conditions weigh the same as one severe condition, and a
            // single unpleasant condition gives 4.
            severeCount > 0 || countUnpleasantConditions(day) >= 2 -> 5
            countUnpleasantConditions(day) >= 1 -> 4
            // Level 3 needs at least three of its five conditions. The Int ranges built with until
            // exclude their upper bound, so tMax 18 does not count, while the Double wind range
            // includes both 4.0 and 8.0.
            countTrue(
                listOf(
                    tMax != null && tMax in 12 until 18,
                    hum != null && hum in 70 until 86,
                    wind != null && wind in 4.0..8.0,
                    cloud != null && cloud in 60 until 81,
                    prob != null && prob < 50 && precipAmount <= 0.05f
                )
            ) >= 3 -> 3
            // Levels 2 and 1 each need four of five conditions, with bands moving toward warmer,
            // drier, clearer and windier days. The bands overlap (tMax 20 fits both), and the
            // earlier, higher level wins.
            countTrue(
                listOf(
                    tMax != null && tMax in 17 until 21,
                    hum != null && hum in 60 until 71,
                    wind != null && wind in 8.0..25.0,
                    cloud != null && cloud in 50 until 61,
                    prob != null && prob < 40 && precipAmount <= 0.05f
                )
            ) >= 4 -> 2
            countTrue(
                listOf(
                    tMax != null && tMax in 20 until 24,
                    hum != null && hum <= 60,
                    wind != null && wind in 12.0..25.0,
                    cloud != null && cloud <= 40,
                    prob != null && prob < 30 && precipAmount <= 0.05f
                )
            ) >= 4 -> 1
            else -> {
                // Warm, dry and clear days are counted, but the result stays at the lowest value
                countTrue(
                    listOf(
                        tMax != null && tMax >= 23,
                        hum != null && hum <= 50,
                        wind != null && wind in 15.0..25.0,
                        cloud != null && cloud <= 30,
                        precipAmount <= 0.05f && prob != null && prob < 20
                    )
                )
                0
            }
        }
    }

    /**
     * Counts seven mildly unpleasant conditions from the same fields as calculateComfortScore.
     * Wind counts when calm (below 4) or when from 25 to just under 40, which is where the severe
     * wind rule begins. It is evaluated again in each of the first two branches.
     */
    private fun countUnpleasantConditions(day: DayInfo): Int {
        val tMax = day.temperature?.maxTemperature?.toInt()
        val hum = day.relativeHumidity?.toInt()
        val wind = day.wind?.speed?.toDouble()
        val cloud = day.cloudiness?.toInt()
        val precipAmount = (day.precipitation?.rain ?: 0f) + (day.precipitation?.snow ?: 0f)
        val prob = day.precipitation?.probability?.toInt()

        return countTrue(
            listOf(
                tMax != null && tMax < 12,
                hum != null && hum > 85,
                wind != null && wind < 4.0,
                cloud != null && cloud > 80,
                precipAmount in 0.05f..1.0f,
                prob != null && prob in 50 until 70,
                wind != null && wind in 25.0..<40.0
            )
        )
    }

    /**
     * Returns how many entries are true, so an empty list gives 0.
     */
    private fun countTrue(conditions: List<Boolean>) = conditions.count { it }
}

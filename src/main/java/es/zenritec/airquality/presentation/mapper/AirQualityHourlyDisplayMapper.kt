/*
 * Turns hourly air-quality domain items into timeline display models, given a prefer-European flag
 * and a reference time. Each hour picks its normative the same way the daily mapper does and gets
 * a label and a midnight flag. Its pollutant list is then padded so that every hour shows the EPA
 * pollutant names found in any hour. The reference time marks the current hour and the hours
 * before it, and 24 blank entries are appended after the mapped hours.
 */
package es.zenritec.airquality.presentation.mapper

import javax.inject.Inject
import es.zenritec.airquality.domain.model.AirQualityHourly
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel
import es.zenritec.airquality.presentation.model.AmericanPollutantType
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.presentation.model.AirQualityEuropeanLevel

import java.time.ZoneOffset
import java.time.ZonedDateTime

class AirQualityHourlyDisplayMapper @Inject constructor(
) : BaseAirQualityDisplayMapper<Triple<List<AirQualityHourly>, Boolean, ZonedDateTime>, List<AirQualityHourlyDisplayModel>>(
) {

    override fun map(
        domainModel: Triple<List<AirQualityHourly>, Boolean, ZonedDateTime>
    ): List<AirQualityHourlyDisplayModel> {
        val limit = domainModel.third
        val isEuropeanCountry = domainModel.second
        // Contaminantes EPA presentes en alguna hora, sin nombres repetidos
        val allPollutants = domainModel.first
            .mapNotNull { it.epa?.pollutants }
            .flatten()
            .distinctBy { it.name }
        // allPollutants keeps the first-seen order of EPA names, which sets the positions used for
        // padding below.
        return domainModel.first.map { hour ->
            // Resolver normativa según el país.
            val (normative, isEpaDowngrade) = when {
                isEuropeanCountry -> hour.european?.let { Pair(it, true) }
                    ?: Pair(hour.epa, false)

                else -> Pair(hour.epa, false)
            }
            val hourTime = hour.time
            // At midnight the shown label becomes the uppercased short weekday name, while the
            // second element of timeFormatted always keeps the plain time text.
            val (hourTimeText, isMidnight) = DateHelper.formatTimeAndMidnightFlag(hourTime)
            val hourTimeFormatted = when {
                isMidnight -> DateHelper.shortWeekdayName(hourTime).uppercase()
                else -> hourTimeText
            }
            val pollutants = normative?.pollutants?.map { pollutant ->
                toPollutantDisplayModel(
                    pollutant = pollutant,
                    europeanScale = isEpaDowngrade,
                )
            }.orEmpty().toMutableList()
            // Inserta en su posición los contaminantes que faltan en esta hora
            if (allPollutants.size != pollutants.size) {
                // Missing names are inserted at their index in allPollutants, walking in order so
                // earlier inserts shift later ones into place: with A, B, C overall and only C
                // present, A goes to 0 and B to 1, giving A, B, C. Placeholders copy name, text
                // and units from the EPA entry.
                allPollutants.forEachIndexed { index, pollutant ->
                    if (pollutants.none { it.name == pollutant.name }) {
                        pollutants.add(
                            index,
                            AirQualityPollutantDisplayModel(
                                pollutant.name,
                                pollutant.text,
                                null,
                                pollutant.units,
                                if (isEpaDowngrade) toPollutantType(pollutant.name) else AmericanPollutantType.Generic,
                                0f,
                                null,
                                500,
                            )
                        )
                    }
                }
            }
            // Calendar fields are compared as stored, without zone conversion; with limit at 14:35
            // on the same date, the 14:00 hour is now, and the 13:00 hour is before now because
            // isBeforeNow excludes the current hour.
            val isInCurrentHour = limit.year == hourTime.year && limit.month == hourTime.month
                    && limit.dayOfMonth == hourTime.dayOfMonth && limit.hour == hourTime.hour
            // The worst pollutant is sorted by parsed measurement, highest first, with null or
            // unparsable values last, and is then the first whose aqi value equals the hour's
            // overall aqi value.
            AirQualityHourlyDisplayModel(
                timeFormatted = Pair(hourTimeFormatted, hourTimeText),
                time = hour.time,
                isNewDay = isMidnight,
                isNow = isInCurrentHour,
                isBeforeNow = hourTime.isBefore(limit) && !isInCurrentHour,
                aqi = normative?.let { worstQuality ->
                    toSummaryDisplayModel(
                        aqi = worstQuality.aqi,
                        europeanScale = isEpaDowngrade,
                    )
                },
                worsePollutant = pollutants
                    .sortedByDescending { it.measurement?.toFloatOrNull() }
                    .firstOrNull { it.aqi?.value == normative?.aqi?.value }
                    ?.let { pollutant ->
                        if (isEpaDowngrade) {
                            // On the European path the chart maximum is replaced by pollutantLimit
                            // for the pollutant's name.
                            pollutant.copy(
                                aqi = pollutant.aqi?.copy(maxChartValue = pollutantLimit(pollutant.name)),
                            )
                        } else {
                            pollutant
                        }
                    },
                pollutants = pollutants,
                advices = Pair(normative, isEpaDowngrade).toAdviceDisplayModels() ?: emptyList(),
            )
        }.toMutableList().apply {
            // 24 entradas vacías de relleno al final de la lista
            repeat(24) {
                // Every padding entry has the same time, limit truncated to the minute and moved
                // to a fixed +02:00 offset, with empty labels, aqi value -1 and no pollutants or
                // advices; an empty input still yields 24 entries.
                val time = limit.withSecond(0).withNano(0)
                    .withZoneSameInstant(ZoneOffset.ofHours(2))
                add(
                    AirQualityHourlyDisplayModel(
                        timeFormatted = Pair("", ""),
                        time = time,
                        isNewDay = false,
                        isNow = false,
                        isBeforeNow = false,
                        aqi = AirQualitySummaryDisplayModel(
                            value = -1,
                            status = AirQualityEuropeanLevel.Good(),
                            maxChartValue = 500,
                        ),
                        worsePollutant = null,
                        pollutants = listOf(),
                        advices = listOf(),
                    )
                )
            }
        }
    }
}

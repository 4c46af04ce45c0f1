/*
 * Describes one hour of air quality with its time and a pair of formatted strings. Flags mark a
 * new day, the current hour and earlier hours. The shared fields reach the base constructor as in
 * the daily model.
 */
package es.zenritec.airquality.presentation.model

import java.time.ZonedDateTime

data class AirQualityHourlyDisplayModel(
    val timeFormatted: Pair<String, String>,
    val time: ZonedDateTime,
    val isNewDay: Boolean,
    val isNow: Boolean,
    val isBeforeNow: Boolean,
    override val aqi: AirQualitySummaryDisplayModel?,
    override val worsePollutant: AirQualityPollutantDisplayModel?,
    override val pollutants: List<AirQualityPollutantDisplayModel>,
    override val advices: List<AirQualityAdviceDisplayModel>,
) : BaseAirQualityDisplayModel(aqi, worsePollutant, pollutants, advices)

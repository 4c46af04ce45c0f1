/*
 * Describes one day's air quality and flags whether it is today. The overriding properties are
 * also passed to the base constructor, so the base fields hold the same values.
 */
package es.zenritec.airquality.presentation.model

data class AirQualityDailyDisplayModel(
    val isToday: Boolean,
    override val aqi: AirQualitySummaryDisplayModel?,
    override val worsePollutant: AirQualityPollutantDisplayModel?,
    override val pollutants: List<AirQualityPollutantDisplayModel>,
    override val advices: List<AirQualityAdviceDisplayModel>,
) : BaseAirQualityDisplayModel(aqi, worsePollutant, pollutants, advices)

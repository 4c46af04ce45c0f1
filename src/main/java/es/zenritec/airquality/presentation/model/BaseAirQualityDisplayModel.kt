/*
 * Holds the index summary, worst pollutant, pollutants and advices; the fields are open so the
 * daily and hourly models can override them.
 */
package es.zenritec.airquality.presentation.model

open class BaseAirQualityDisplayModel(
    open val aqi: AirQualitySummaryDisplayModel?,
    open val worsePollutant: AirQualityPollutantDisplayModel?,
    open val pollutants: List<AirQualityPollutantDisplayModel>,
    open val advices: List<AirQualityAdviceDisplayModel>,
)

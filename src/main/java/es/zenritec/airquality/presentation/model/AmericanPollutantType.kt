/*
 * Defines the American pollutant legend: the sealed type passes no levels, while Generic derives
 * from the base type directly and lists six levels from Good to Risky in that order.
 */
package es.zenritec.airquality.presentation.model

import es.zenritec.coretemp.presentation.model.AirQualityAmericanLevel

sealed class AmericanPollutantType :
    BaseAirQualityPollutantType(null) {

    data object Generic : BaseAirQualityPollutantType(
        levels = listOf(
            AirQualityAmericanLevel.Good,
            AirQualityAmericanLevel.Moderate,
            AirQualityAmericanLevel.Low,
            AirQualityAmericanLevel.Bad,
            AirQualityAmericanLevel.VeryBad,
            AirQualityAmericanLevel.Risky,
        ),
    )
}

/*
 * Holds the threshold tables for five pollutants, with one singleton object per pollutant, each
 * passing its list of six bands to BaseAirQualityPollutantType. Each list runs in ascending order
 * from Good through ExtremelyUnfavorable. Good takes a single value, and each later band takes a
 * pair whose first number is one above the previous band's last. For O3, 100 falls in Reasonably
 * (51 to 100) and 101 starts Regular.
 */
package es.zenritec.airquality.presentation.model

import es.zenritec.coretemp.presentation.model.AirQualityEuropeanLevel

/**
 * The abstract modifier and protected constructor stop direct instantiation, and the outer type
 * passes null as its own band list. The nested objects extend BaseAirQualityPollutantType directly
 * rather than this class.
 */
abstract class EuropeanPollutantType protected constructor() : BaseAirQualityPollutantType(null) {

    data object O3 : BaseAirQualityPollutantType(
        listOf(
            AirQualityEuropeanLevel.Good(50),
            AirQualityEuropeanLevel.Reasonably(51, 100),
            AirQualityEuropeanLevel.Regular(101, 130),
            AirQualityEuropeanLevel.Unfavorable(131, 240),
            AirQualityEuropeanLevel.VeryUnfavorable(241, 380),
            AirQualityEuropeanLevel.ExtremelyUnfavorable(381, 800)
        )
    )

    data object NO2 : BaseAirQualityPollutantType(
        listOf(
            AirQualityEuropeanLevel.Good(40),
            AirQualityEuropeanLevel.Reasonably(41, 90),
            AirQualityEuropeanLevel.Regular(91, 120),
            AirQualityEuropeanLevel.Unfavorable(121, 230),
            AirQualityEuropeanLevel.VeryUnfavorable(231, 340),
            AirQualityEuropeanLevel.ExtremelyUnfavorable(341, 1000)
        )
    )

    data object SO2 : BaseAirQualityPollutantType(
        listOf(
            AirQualityEuropeanLevel.Good(100),
            AirQualityEuropeanLevel.Reasonably(101, 200),
            AirQualityEuropeanLevel.Regular(201, 350),
            AirQualityEuropeanLevel.Unfavorable(351, 500),
            AirQualityEuropeanLevel.VeryUnfavorable(501, 750),
            AirQualityEuropeanLevel.ExtremelyUnfavorable(751, 1250)
        )
    )

    /**
     * PM25 has the narrowest Regular band, 21 to 25.
     */
    data object PM25 : BaseAirQualityPollutantType(
        listOf(
            AirQualityEuropeanLevel.Good(10),
            AirQualityEuropeanLevel.Reasonably(11, 20),
            AirQualityEuropeanLevel.Regular(21, 25),
            AirQualityEuropeanLevel.Unfavorable(26, 50),
            AirQualityEuropeanLevel.VeryUnfavorable(51, 75),
            AirQualityEuropeanLevel.ExtremelyUnfavorable(76, 800)
        )
    )

    data object PM10 : BaseAirQualityPollutantType(
        listOf(
            AirQualityEuropeanLevel.Good(20),
            AirQualityEuropeanLevel.Reasonably(21, 40),
            AirQualityEuropeanLevel.Regular(41, 50),
            AirQualityEuropeanLevel.Unfavorable(51, 100),
            AirQualityEuropeanLevel.VeryUnfavorable(101, 150),
            AirQualityEuropeanLevel.ExtremelyUnfavorable(151, 1200)
        )
    )
}

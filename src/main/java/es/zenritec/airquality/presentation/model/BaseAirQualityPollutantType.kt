/*
 * Base for pollutant legend types, holding an ordered list of levels or null.
 */
package es.zenritec.airquality.presentation.model

import es.zenritec.coretemp.presentation.model.AirQualityLevel

abstract class BaseAirQualityPollutantType(
    val levels: List<AirQualityLevel>?,
)

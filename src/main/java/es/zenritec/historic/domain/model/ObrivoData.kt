/*
 * Holds one month's historic figures for a city: day count, precipitation days and rain when
 * known, plus temperature and wind data.
 */
package es.zenritec.historic.domain.model

import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import java.time.Month

data class ObrivoData(
    val month: Month,
    val monthDays: Int,
    val daysOfPrecip: Int?,
    val rain: Int?,
    val temperatureData: TemperatureData,
    val windSpeed: WindData
)

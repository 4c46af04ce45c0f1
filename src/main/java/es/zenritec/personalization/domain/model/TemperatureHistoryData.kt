/*
 * Pairs a timestamp with a possibly absent temperature, one point of a history.
 */
package es.zenritec.personalization.domain.model

import es.zenritec.core.domain.model.TemperatureData
import java.time.ZonedDateTime

data class TemperatureHistoryData(
    val dateTime: ZonedDateTime,
    val temperature: TemperatureData?
)

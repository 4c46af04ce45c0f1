/*
 * Holds one weather observation at a fixed time; every reading but the timestamp is nullable, so
 * consumers must handle each missing value.
 */
package es.zenritec.personalization.domain.model

import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import java.time.ZonedDateTime

data class ObservationData(
    val time: ZonedDateTime,
    val weatherCode: IconData?,
    val temperature: TemperatureData?,
    val dewPoint: Int?,
    val wind: WindData?,
    val humidity: Int?,
    val pressure: Float?,
    val visibility: Float?,
    val ceiling: Float?
)

/*
 * Holds one hour's forecast values; only metadata is required, and pressure is an Int here.
 */
package es.zenritec.core.domain.model

data class Hour(
    val metadata: MetaData,
    val temperature: TemperatureData?,
    val cloudiness: Int?,
    val wind: WindData?,
    val precipitation: Precipitation?,
    val uv: Int?,
    val pressure: Int?,
    val humidity: Int?
)

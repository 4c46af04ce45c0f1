/*
 * Temperature readings sharing one unit; every reading is optional and defaults to null.
 */
package es.zenritec.core.domain.model

data class TemperatureData(
    val temperature: Int? = null,
    val maxTemperature: Int? = null,
    val minTemperature: Int? = null,
    val feelsLike: Int? = null,
    val dewPoint: Int? = null,
    val unit: String
)

/*
 * Holds temperature values as preformatted nullable strings, with a required units string.
 */
package es.zenritec.coretemp.presentation.model.display.common

data class TemperatureDisplayModel(
    val actual: String?,
    val min: String?,
    val max: String?,
    val feelsLike: String?,
    val units: String
)

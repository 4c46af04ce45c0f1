/*
 * Holds temperature values as nullable integers plus a required units string. @JvmField exposes
 * every field except feelsLike as a plain Java field.
 */
package es.zenritec.core.presentation.model.display.common

data class TemperatureDisplayModel(@JvmField val actual: Int?,
                                   @JvmField val min: Int?,
                                   @JvmField val max: Int?,
                                   val feelsLike: Int?,
                                   @JvmField val units: String)

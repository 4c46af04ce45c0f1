package es.zenritec.core.presentation.model.display.common

/**
 * Any reading may be null, while one units string applies to all four.
 */
data class TemperatureDisplayModel(val actual: Int?,
                                   val min: Int?,
                                   val max: Int?,
                                   val feelsLike: Int?,
                                   val units: String)

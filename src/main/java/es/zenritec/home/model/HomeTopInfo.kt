/*
 * Starts with empty strings, zero wind speed and null pollution, so it can be built empty and
 * filled field by field.
 */
package es.zenritec.home.model

data class HomeTopInfo(
    var location: String = "",
    var currentTemp: String = "",
    var symbol: String = "",
    var vientoBaseString: String = "",
    var vientoSpeed: String = "",
    var flWindSpeed: Float = 0f,
    var windIcon: String = "",
    var minTemp: String = "",
    var maxTemp: String = "",
    var pollution: String? = null
)

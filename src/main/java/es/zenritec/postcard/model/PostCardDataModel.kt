/*
 * Mutable holder for a post card's city, temperatures, weather symbol and wind, defaulting to
 * empty strings and zeros.
 */
package es.zenritec.postcard.model

data class PostCardDataModel(
    var cityName: String = "",
    var currentTemp: Float = 0f,
    var symbol: String = "",
    var minTemp: Float = 0f,
    var maxTemp: Float = 0f,
    var windSymbol: String = "",
    var windDirection: String = "",
    var windSpeed: String = ""
)

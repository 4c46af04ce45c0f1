/*
 * Holds one weather observation in mutable fields. Temperature, wind, windDirection, symbol and
 * windSymbol have no default, so a caller must pass them; the rest default to null.
 */
package es.zenritec.home.model

data class ResponseModel(
    var temperature: Float,
    var wind: String,
    var windDirection: String,
    var symbol: String,
    var humidity: Float? = null,
    var windSymbol: String,
    var feelsLike: String? = null,
    var hour: String? = null,
    var observationTime: String? = null,
    var stationName: String? = null,
    var visibility: String? = null,
)

/*
 * Holds current readings, forecast probabilities and air-quality values for one place as mutable,
 * nullable properties.
 */
package es.zenritec.home.model

/**
 * Every property is a nullable var with no default, so callers must pass each argument, using null
 * where a value is unknown, and may change values later.
 */
data class PoiData(


    var temperature: Float?,
    var wind: String?,
    var windDirection: String?,
    var symbol: String?,

    var humidity: Float?,
    var airPressure: String?,
    var windSymbol: String?,
    var gusts: String?,
    var feelsLike: String?,
    var hout: String?,
    var stationName: String?,
    var observationTime: String?,

    var thunderProb: Float?,
    var rainProb: Float?,
    var cloudiness: Float?,
    var precipitation: String?,
    var snow: String?,

    var ica: String?,
    var icaLevel: String?

)

/*
 * Holds a snapshot of current weather: the first eight fields are required, the rest default to
 * null, and most readings beyond temperature and humidity are kept as strings.
 */
package es.zenritec.home.model

data class CurrentConditions(
    val temperature: Float,
    val wind: String,
    val windDirection: String,
    val symbol: String,
    val humidity: Float,
    val windSymbol: String,
    val feelsLike: String,
    val hour: String,
    val airPressure: String? = null,
    val stationName: String? = null,
    val observationTime: String? = null,
    val visibility: String? = null,
    val gusts: String? = null,
    val thunderProb: Float? = null,
    val rainProb: Float? = null,
    val cloudiness: Float? = null,
    val precipitation: String? = null,
    val snow: String? = null,
    val ica: String? = null,
    val icaLevel: String? = null
)

/*
 * Groups the readings for a single forecast day, which WeatherDayData holds as its data field.
 */
package es.zenritec.home.model

/**
 * Temperatures, cloudiness and probabilities are Float; every other reading, including the sun
 * times, is kept as text.
 */
data class WeatherDayDataExtended(
    val maxTemperature: Float,
    val minTemperature: Float,
    val wind: String,
    val windDirection: String,
    val symbol: String,
    val cloudiness: Float,
    val thunderProb: Float,
    val windSymbol: String,
    val precipitation: String,
    val snow: String,
    val uvLevel: String,
    val sunriseTime: String,
    val sunsetTime: String,
    val moonIllumination: String,
    val moonPhase: String,
    val moonStep: String,
    val rainProb: Float
)

/*
 * Tagged weather entry, CURRENT by default, that can nest further entries of itself through
 * points.
 */
package es.zenritec.home.model

data class CustomWeatherData(
    val weatherType: WeatherDataType = WeatherDataType.CURRENT,
    val currentConditions: CurrentConditions? = null,
    val premiumDayExt: WeatherDayDataExtended? = null,
    val points: List<CustomWeatherData>? = null
)

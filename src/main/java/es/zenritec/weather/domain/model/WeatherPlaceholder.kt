/*
 * Closed set of weather quantities that day and hour placeholders list for display. Because the
 * class is sealed, a when over it can cover every case without an else branch.
 */
package es.zenritec.weather.domain.model

/**
 * Each case is a data object, so it is a single instance whose toString gives its own name.
 */
sealed class WeatherPlaceholder {
    data object Cloudiness : WeatherPlaceholder()
    data object FeelsLike : WeatherPlaceholder()
    data object Gust : WeatherPlaceholder()
    data object Humidity : WeatherPlaceholder()
    data object MoonPhase : WeatherPlaceholder()
    data object Precipitation : WeatherPlaceholder()
    data object Pressure : WeatherPlaceholder()
    data object ProbPrecipitation : WeatherPlaceholder()
    data object Sunrise : WeatherPlaceholder()
    data object Sunset : WeatherPlaceholder()
    data object Temperature : WeatherPlaceholder()
    data object TemperatureMax : WeatherPlaceholder()
    data object TemperatureMin : WeatherPlaceholder()
    data object Uv : WeatherPlaceholder()
    data object WaterTemperature : WeatherPlaceholder()
    data object Waves : WeatherPlaceholder()
    data object Wind : WeatherPlaceholder()
}

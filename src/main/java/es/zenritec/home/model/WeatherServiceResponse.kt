/*
 * Wraps a weather service reply around its single required weather payload.
 */
package es.zenritec.home.model

data class WeatherServiceResponse (
    val weather: WeatherDataResponse
)

/*
 * Combines a segment's metadata, temperature and precipitation with nullable wind, cloudiness,
 * pressure and humidity values.
 */
package es.zenritec.core.domain.model

data class WeatherSegment(
	val metadata: MetaData,
	val temperature: TemperatureData,
	val wind: WindData?,
	val precipitation: Precipitation,
	val cloudiness: Int?,
	val pressure: Int?,
	val humidity: Int?
)

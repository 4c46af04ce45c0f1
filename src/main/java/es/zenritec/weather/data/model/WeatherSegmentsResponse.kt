/*
 * Bundles the segment entities with the base URL, the unit configuration and an optional zone id,
 * which WeatherSegmentEntityMapper needs to build segments.
 */
package es.zenritec.weather.data.model

import es.zenritec.core.data.model.WeatherSegmentsEntity
import es.zenritec.core.domain.model.ConfigurationSettings

data class WeatherSegmentsResponse(
    val baseUrl: String,
    val segments: List<WeatherSegmentsEntity>,
    val configuration: ConfigurationSettings,
    val zoneId: String?
)

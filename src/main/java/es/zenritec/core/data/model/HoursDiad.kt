/*
 * Bundles one hourly response with image URL, altitudes, zone, UV data and configuration; only
 * hour and configuration are non-null.
 */
package es.zenritec.core.data.model

import es.zenritec.core.domain.model.ConfigurationSettings

data class HoursDiad(
    val baseImageUrl: String?,
    val hour: HourDiadResponse,
    val altitudes: List<Any?>?,
    val zoneId: String?,
    val uv: UVResponse?,
    val configuration: ConfigurationSettings
)

/*
 * Bundles a point, its map data, whether the European method applies, an app path and a country
 * id.
 */
package es.zenritec.airquality.presentation.model

import es.zenritec.airquality.domain.model.AirQualityMapData
import es.zenritec.core.domain.model.Poi

data class AirQualityModelMap(
    val poi: Poi,
    val mapData: AirQualityMapData,
    val isEuropean: Boolean,
    val appPath: String,
    val countryId: String,
)

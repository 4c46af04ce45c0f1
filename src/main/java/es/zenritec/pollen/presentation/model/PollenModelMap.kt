/*
 * Input for PollenMapPoiDisplayMapper: a POI, its pollen map data, the app path and a reference
 * countryId.
 */
package es.zenritec.pollen.presentation.model

import es.zenritec.core.domain.model.Poi
import es.zenritec.pollen.domain.model.PollenMapData

data class PollenModelMap(
    val poi: Poi,
    val mapData: PollenMapData,
    val appPath: String,
    val countryId: String
)

/*
 * Favorites state: optional location and manual points, a required header-to-list map, and an
 * optional string-keyed map.
 */
package es.zenritec.weatherapp.presentation.model

import es.zenritec.core.presentation.model.DualHeaderFavoritesType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

/**
 * Only poiHeaderMap lacks a default.
 */
data class FavoritesDisplayModel(
    var locationPoi: PoiDisplayModel? = null,
    var manualPoi: MutableList<PoiDisplayModel>? = null,var poiHeaderMap: MutableMap<DualHeaderFavoritesType, List<PoiDisplayModel>?>,var singleCtaMap:MutableMap<String, Any>?=null

)

package es.zenritec.weatherapp.presentation.model

/**
 * poiHeaderMap has no default, so every caller must pass it.
 */
data class FavoritesDisplayModel(
    var locationPoi: POI? = null,
    var manualPoi: MutableList<POI>? = null,var poiHeaderMap: MutableMap<POI_TYPE, FavHeaderDisplayModel?>,var singleCtaMap:MutableMap<String, SinglePoiCTADisplayModel>?=null

)

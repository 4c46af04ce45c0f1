package es.zenritec.search.presentation.model

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

/**
 * poiHeaderMap keeps insertion order, and its Boolean? key allows a null entry besides true and
 * false.
 */
data class SuggestionDisplayModel(
    var locationPoi: PoiDisplayModel?,
    var manualPoi: PoiDisplayModel?,
    var filters: List<SearchFilterType>,
    val poiHeaderMap: LinkedHashMap<Boolean?, Int>
)

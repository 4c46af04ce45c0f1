package es.zenritec.search.presentation.model

import es.zenritec.core.presentation.model.DualHeaderType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

/**
 * poiHeaderMap keeps insertion order: each section's header and its pois.
 */
data class SuggestionDisplayModel(
    var locationPoi: PoiDisplayModel?,
    var manualPoi: PoiDisplayModel?,
    var filters: List<SearchFilterType>,
    val poiHeaderMap: LinkedHashMap<DualHeaderType, List<PoiDisplayModel>>
)

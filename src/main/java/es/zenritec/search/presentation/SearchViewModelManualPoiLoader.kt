package es.zenritec.search.presentation

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

/**
 * Returns getManualLocation's result unchanged, including null when it yields nothing.
 */
internal suspend fun SearchViewModel.loadManualPoi(): PoiDisplayModel? {
    return getManualLocation()
}

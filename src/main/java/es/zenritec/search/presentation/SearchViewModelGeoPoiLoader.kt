package es.zenritec.search.presentation

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

/**
 * Returns getLastLocation's result unchanged, including null when it yields nothing.
 */
internal suspend fun SearchViewModel.loadGeoPoi(): PoiDisplayModel? {
    return getLastLocation()
}

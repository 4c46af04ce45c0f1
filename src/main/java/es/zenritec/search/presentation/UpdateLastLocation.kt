/*
 * Replaces the reference location poi with the last known location and refreshes the items.
 * Nothing happens when the two are equal under equals, including both null.
 */
package es.zenritec.search.presentation

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

object UpdateLastLocation {

    suspend operator fun invoke(viewModel: SearchViewModel) {
        val lastLocationPoi: PoiDisplayModel? = viewModel.getLastLocation()

        if (lastLocationPoi != viewModel.suggestionData.locationPoi) {
            viewModel.suggestionData.locationPoi = lastLocationPoi
            viewModel.refreshItems()
        }
    }
}

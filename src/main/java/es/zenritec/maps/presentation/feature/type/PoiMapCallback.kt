/*
 * Handles PoiMapViewModel request results, with the case index selecting the cast and the
 * reaction. Index 0 turns a POI id into a location lookup whose result reaches index 1, which
 * records the POI and country ids and selects the POI. Index 2 stores a map URL, and index 3 falls
 * back on error to a URL built from mapCenter; both publish it as loadMap. Index 4 shows a POI
 * list, and the final branch hides the loader on error.
 */
package es.zenritec.maps.presentation.feature.type

import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.helpers.MapHelper

class PoiMapCallback(
    private val viewModel: PoiMapViewModel,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val poiId = value as String
                val onSuccess = PoiMapCallback(viewModel, 1)
                viewModel.getPoiLocationById(poiId, onSuccess)
            }
            1 -> {
                val poi = value as Poi
                viewModel.selectedPoiId = poi.id
                // orEmpty gives an empty id rather than null when the region list or its country
                // is missing.
                viewModel.poiId = poi.regionList?.findCountry()?.id.orEmpty()
                viewModel.onPoiSelected(poi)
            }
            2 -> {
                viewModel.mapUrl = value as String
                val stateFlow = viewModel._uiState
                while (true) {
                    val currentState = stateFlow.value
                    if (stateFlow.compareAndSet(
                            currentState,
                            currentState.copy(loadMap = viewModel.mapUrl)
                        )
                    ) break
                }
            }
            3 -> {
                value as BaseError
                // The error content is ignored; any BaseError leads to the mapCenter URL, so the
                // map still gets a URL to load.
                viewModel.mapUrl = MapHelper.buildMapUrl(viewModel.mapCenter)
                val stateFlow = viewModel._uiState
                while (true) {
                    val currentState = stateFlow.value
                    if (stateFlow.compareAndSet(
                            currentState,
                            currentState.copy(loadMap = viewModel.mapUrl)
                        )
                    ) break
                }
            }
            4 -> viewModel.showPois(value as List<Poi>)
            else -> {
                value as BaseError
                // Only the loader is hidden; no state field is changed in this branch.
                viewModel.hideLoading()
            }
        }
    }
}

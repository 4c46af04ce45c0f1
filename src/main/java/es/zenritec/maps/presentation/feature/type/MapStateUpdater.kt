/*
 * Performs one of two deferred map updates chosen by the case index. Index 0 treats the owner as
 * MapFragment and the payload as MapPoiDisplayModel; it centres the web map by passing the
 * Gson-serialised coordinates to the "center" script and then tracks location access. Any other
 * index treats them as MapViewModel and SelectedPoiDisplayModel, and rebuilds the selected POI
 * entry inside the UI state with a compareAndSet retry loop.
 */
package es.zenritec.maps.presentation.feature.type

import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel

class MapStateUpdater(
    private val caseIndex: Int,
    private val owner: Any,
    private val payload: Any,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val fragment = owner as MapFragment
                val mapPoi = payload as MapPoiDisplayModel
                val coordsJson = fragment.gson.toJson(mapPoi.coords)
                fragment.evaluateMapScript("center", coordsJson)
                fragment.trackAccessLocation()
            }
            else -> {
                val viewModel = owner as MapViewModel
                val poi = payload as SelectedPoiDisplayModel
                val stateFlow = viewModel._uiState
                // Keeps the current POI and replaces the selected one
                while (true) {
                    val currentState = stateFlow.value
                    val currentPoi = currentState.poisDisplayModel?.first
                    // The model is built inside the loop, so each retry pairs it with the first
                    // slot of the latest state. A selected POI without a location yields null,
                    // which empties the second slot. The model is always created with the flag
                    // false.
                    val selectedPoi = poi.location?.let {
                        viewModel.mapPoiDisplayMapper.createPoiDisplayModel(
                            it.latitude, it.longitude, poi.name, poi.code, false
                        )
                    }
                    if (stateFlow.compareAndSet(
                            currentState,
                            currentState.copy(
                                poisDisplayModel = Pair(
                                    currentPoi,
                                    selectedPoi
                                )
                            )
                        )
                    ) break
                }
            }
        }
    }
}

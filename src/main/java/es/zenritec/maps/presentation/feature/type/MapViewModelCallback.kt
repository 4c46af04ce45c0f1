/*
 * Serves as one callback type for MapViewModel requests; the case index decides how the untyped
 * result is cast and handled. Index 0 receives a POI id and chains a weather request whose success
 * goes to index 4. Indexes 1, 2 and 4 push a WeatherPoi into the display. Index 3 and the final
 * branch expect a BaseError, and index 5 a nullable map URL. State changes use compareAndSet retry
 * loops on _uiState.
 */
package es.zenritec.maps.presentation.feature.type

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.helpers.MapHelper

class MapViewModelCallback(
    private val viewModel: MapViewModel,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val poiId = value as String
                // The chained index-4 callback calls updatePoiDisplay with false and no position;
                // getWeatherByPoiId gets null as its third argument.
                val onSuccess = MapViewModelCallback(viewModel, 4)
                viewModel.getWeatherByPoiId(poiId, onSuccess, null)
            }
            1 -> {
                val poi = value as WeatherPoi
                viewModel.updatePoiDisplayOnly(poi)
            }
            2 -> {
                val poi = value as WeatherPoi
                viewModel.updatePoiDisplayOnly(poi)
            }
            3 -> {
                // The cast only checks the type and the error content is unused, so any BaseError
                // sets layerError and then shows the layer incentive.
                value as BaseError
                val stateFlow = viewModel._uiState
                while (true) {
                    val currentState = stateFlow.value
                    if (stateFlow.compareAndSet(
                            currentState,
                            currentState.copy(layerError = true)
                        )
                    ) break
                }
                viewModel.showLayerIncentive()
            }
            4 -> {
                val poi = value as WeatherPoi
                viewModel.updatePoiDisplay(poi, false, null)
            }
            5 -> {
                // A null URL is stored as is and copied into mapUrl in the state.
                viewModel.selectedPoiId = value as String?
                val stateFlow = viewModel._uiState
                while (true) {
                    val currentState = stateFlow.value
                    if (stateFlow.compareAndSet(
                            currentState,
                            currentState.copy(mapUrl = viewModel.selectedPoiId)
                        )
                    ) break
                }
            }
            else -> {
                value as BaseError
                // On error, the URL is built from mapCenterCoords. As in index 5, it is kept in
                // selectedPoiId before being copied to mapUrl.
                viewModel.selectedPoiId = MapHelper.buildMapUrl(viewModel.mapCenterCoords)
                val stateFlow = viewModel._uiState
                while (true) {
                    val currentState = stateFlow.value
                    if (stateFlow.compareAndSet(
                            currentState,
                            currentState.copy(mapUrl = viewModel.selectedPoiId)
                        )
                    ) break
                }
            }
        }
    }
}

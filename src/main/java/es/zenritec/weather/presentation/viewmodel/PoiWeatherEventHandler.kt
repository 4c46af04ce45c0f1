/*
 * Routes untyped callback values into PoiWeatherViewModel, with the constructor's kind choosing
 * the expected type and the effect: 0 starts a POI refresh, 1 shows a loaded POI, 2 shows the map
 * error, 3 loads a given map URL, and any other kind loads a map URL built from the stored map
 * centre. Every branch that changes the screen does so through _uiState.update, which copies the
 * current state and changes only the fields it names.
 */
package es.zenritec.weather.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.helpers.MapHelper
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PoiWeatherEventHandler(private val viewModel: PoiWeatherViewModel, private val kind: Int) :
    (Any?) -> Any {
    /**
     * The value is cast with as, so a value of another type than the branch expects throws
     * ClassCastException; each branch returns Unit from inside let, which ends invoke.
     */
    override fun invoke(value: Any?): Any {
        when (this.kind) {

            0 -> {
                (value as Pair<*, *>).let {
                    // The refresh runs in a coroutine on viewModelScope, so invoke returns before
                    // refreshPoi finishes, and the work is cancelled when that scope is.
                    viewModel.viewModelScope.launch {
                        viewModel.refreshPoi(it)
                    }
                    return Unit
                }
            }

            1 -> {
                (value as WeatherPoi).let {
                    // The mapper gets the POI paired with the view model's current poiType, so the
                    // display depends on poiType as it stands when this callback fires.
                    val mapped = viewModel.poiDisplayMapper.map(Pair(it, viewModel.poiType))
                    val poiContentType = WeatherPoiContentType.Poi(mapped)
                    viewModel._uiState.update { state ->
                        state.copy(
                            poiData = poiContentType,
                            showLoadingMap = false
                        )
                    }
                    return Unit
                }
            }

            2 -> {
                (value as BaseError).let {
                    // The error itself is not read; loading is switched off and the error flag
                    // raised.
                    viewModel._uiState.update { state ->
                        state.copy(
                            showLoadingMap = false,
                            showErrorMap = true
                        )
                    }
                    return Unit
                }
            }

            3 -> {
                (value as String).let {
                    // mapUrl is written before the update so that the state copy reads the new
                    // value.
                    viewModel.mapUrl = it
                    viewModel._uiState.update { state ->
                        state.copy(
                            loadMap = viewModel.mapUrl
                        )
                    }
                    return Unit
                }
            }

            else -> {
                (value as BaseError).let {
                    // Kinds other than 0 to 3 land here; the error is not read, and the map still
                    // loads from coordMapCenter.
                    viewModel.mapUrl = MapHelper.buildMapUrl(viewModel.coordMapCenter)
                    viewModel._uiState.update { state ->
                        state.copy(
                            loadMap = viewModel.mapUrl
                        )
                    }
                    return Unit
                }
            }

        }

    }
}

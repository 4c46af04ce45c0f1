/*
 * Runs each time reloadMapInfo changes. When the flag is true, it shows the ad banner again and
 * then clears the flag, so a later run does nothing.
 */
package es.zenritec.maps.presentation.feature.type

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

class ReloadMapAction(
    private val fragment: PoiMapFragment<*>,
    private val state: State<PoiMapViewModel.UiState>,
) {
    fun run() {
        if (state.value.reloadMapInfo) {
            fragment.showAdsBanner()
            fragment.viewModel.uiStateFlow.update { it.copy(reloadMapInfo = false) }
        }
    }
}

/*
 * When its effect leaves composition, it sets isPlaying to false in the view model's UI state with
 * an atomic update.
 */
package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.runtime.DisposableEffectResult
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel
import kotlinx.coroutines.flow.update

class MapTypeDisposeEffect(
    private val viewModel: MapTypeViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.uiState.update { it.copy(isPlaying = false) }
    }
}

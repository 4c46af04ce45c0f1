/*
 * Handles the play/pause toggle: it flips the playing flag in the view model's state, then either
 * animates progress to 100 while pushing each frame into the state and view model, or stops the
 * running animation; the duration is read from uiState, so it must match the animatable.
 */
package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private class MapTypeToggleClick(
    private val viewModel: MapTypeViewModel,
    private val scope: CoroutineScope,
    private val uiState: State<MapTypeViewModel.UiState>,
    private val animatable: Animatable<Float, AnimationVector1D>
) : () -> Unit {
    override fun invoke() {
        val newPlayingState = !uiState.value.isMapPlaying
        viewModel._uiState.update { it.copy(isMapPlaying = newPlayingState) }

        if (newPlayingState) {
            scope.launch {
                // Duration scales with what remains: at progress 40 it is (100-40)*100 = 6000 ms,
                // at 100 it is 0.
                animatable.animateTo(
                    targetValue = 100f,
                    animationSpec = tween(
                        durationMillis = ((100 - uiState.value.progress.toInt()) * 100L).toInt(), // 100ms per step
                        easing = LinearEasing
                    )
                ) {
                    viewModel._uiState.update { uiState -> uiState.copy(progress = value) }
                    viewModel.updateProgress(value.toInt())
                }
                // Actualiza el estado del UI cuando termina la animacion
                delay(500L)
                // After the 500 ms pause the animatable and state reset to 0 and not playing.
                animatable.snapTo(0f)
                viewModel._uiState.update { it.copy(progress = 0f, isMapPlaying = false) }
            }
        } else {
            // Detiene la animacion actual y queda en el progreso actual del mapa
            scope.launch {
                // Stopping leaves value and progress at the last frame reached.
                animatable.stop()
            }
        }
    }
}

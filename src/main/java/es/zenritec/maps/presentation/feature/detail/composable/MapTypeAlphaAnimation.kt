package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel

/**
 * Reinicia la animación alfa del mapa según el estado de carga.
 *
 * Cuando el progreso del timeline es 0 y `isLoadMap` es `true`, llama a
 * [MapTypeViewModel.loadData] con `false` y fija a 0 el valor del [Animatable].
 *
 * @param viewModel ViewModel principal del mapa.
 * @param fadeAnimatable Animatable que controla la opacidad de la imagen del mapa.
 * @param uiState Estado de la interfaz de usuario recolectado desde el ViewModel.
 */
internal suspend fun animateMapTypeAlpha(viewModel: MapTypeViewModel, fadeAnimatable: Animatable<Float, *>, uiState: State<MapTypeViewModel.UiState>) {
    // This uses an exact float comparison, so it fires only when progress is exactly 0f and a map
    // load is flagged.
    if (uiState.value.progress == 0f && uiState.value.isLoadMap) {
        viewModel.loadData(isMapsLoad = false)
        // snapTo cancels any running animation and sets the value to 0 without animating. This
        // happens after loadData(false) has been called.
        fadeAnimatable.snapTo(0f)
    }
}

package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel

/**
 * Detiene la animación del mapa cuando no está en reproducción.
 *
 * Si `isMapPlaying` es `false`, detiene cualquier animación en curso del [Animatable].
 *
 * @param uiState Estado de la interfaz de usuario, que indica si el mapa está en reproducción.
 * @param fadeAnimatable Animatable cuya animación en curso se detendrá si corresponde.
 */
internal suspend fun stopMapTypeAnimation(uiState: State<MapTypeViewModel.UiState>, fadeAnimatable: Animatable<Float, *>) {
    // stop cancels the running animation and leaves the value where it was, so the map keeps its
    // current opacity.
    if (!uiState.value.isMapPlaying) {
        fadeAnimatable.stop()
    }
}

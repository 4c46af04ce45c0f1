package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Lambda para el cambio del progreso
 private class MapTypeProgressChange(
     private val scope: CoroutineScope,
     private val viewModel: MapTypeViewModel,
     private val animatable: Animatable<Float, AnimationVector1D>,
     private val uiState: State<MapTypeViewModel.UiState>
 ) : (Float) -> Unit {
     override fun invoke(newProgress: Float) {
         // snapTo suspends, so all steps run in a launched coroutine and invoke returns before any
         // state changes.
         scope.launch {
             // Update the _uiState with the new progress
             viewModel._uiState.update { uiState -> uiState.copy(progress = newProgress) }
             // Coincide el progreso con el del viewModel
             viewModel.updateProgress(newProgress.toInt())
             // Utiliza 'snapTo' para establecer instantaneamente el progreso
             animatable.snapTo(uiState.value.progress)
         }
     }
 }

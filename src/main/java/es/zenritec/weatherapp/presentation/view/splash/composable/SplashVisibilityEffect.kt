/*
 * Decides when the splash counts as visible: a default splash is visible at once, and a sponsored
 * one only once isDrawed is true.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import es.zenritec.coretemp.presentation.model.customview.SplashType
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

@Composable
internal fun SplashVisibilityEffect(
    uiState: State<SplashViewModel.UiState>,
    isDrawed: MutableState<Boolean>,
    isVisible: MutableState<Boolean>,
) {
    // Keyed on the splash type and the drawn flag, so a sponsor becomes visible as soon as its
    // image reports success, and drops back if a later state clears the flag.
    LaunchedEffect(uiState.value.splashType, isDrawed.value) {
        isVisible.value = when (uiState.value.splashType) {
            is SplashType.Default -> true
            is SplashType.Sponsored -> isDrawed.value
        }
    }
}

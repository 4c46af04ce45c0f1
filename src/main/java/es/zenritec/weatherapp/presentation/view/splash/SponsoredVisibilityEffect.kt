/*
 * Sets the screen's visibility from the splash type: a default splash is visible at once, while a
 * sponsored one is visible only while its sponsored flag is true.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import es.zenritec.coretemp.presentation.model.customview.SplashType
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

@Composable
internal fun SponsoredVisibilityEffect(
    uiState: State<SplashViewModel.UiState>,
    visibleSponsoredState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>
) {
    // Keyed on both values, so a change to the flag alone updates visibility without a new splash
    // type.
    LaunchedEffect(uiState.value.splashType, visibleSponsoredState.value) {
        visibleState.value = when (uiState.value.splashType) {
            is SplashType.Default -> true
            is SplashType.Sponsored -> visibleSponsoredState.value
        }
    }
}

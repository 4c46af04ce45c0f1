/*
 * Derives the analytics structure from the splash type: a default splash maps to Splash with no ad
 * type, and a sponsored one carries its ad splash type. The result goes into the shared state that
 * AnalyticsEffect watches.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.model.customview.SplashType
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

@Composable
internal fun SplashStateEffect(
    uiState: State<SplashViewModel.UiState>,
    splashAnalyticsState: MutableState<AnalyticsAppStructure?>
) {
    // Reruns only when the splash type changes, replacing the previous structure with one for the
    // new type.
    LaunchedEffect(uiState.value.splashType) {
        splashAnalyticsState.value = when (val splashType = uiState.value.splashType) {
            is SplashType.Default -> AnalyticsAppStructure.Splash(null)
            is SplashType.Sponsored -> AnalyticsAppStructure.Splash(splashType.adSplashType)
        }
    }
}

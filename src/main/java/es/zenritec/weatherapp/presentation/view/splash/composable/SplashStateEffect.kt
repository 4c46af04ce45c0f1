/*
 * Maps the splash type to the analytics structure shared with SplashAnalyticsEffect: Splash(null)
 * for the default splash, and Splash with the logo id for a sponsor.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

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
    splash: MutableState<AnalyticsAppStructure?>,
) {
    // Runs again only when the splash type changes. Both branches yield a value, so the structure
    // is never null after the first run.
    LaunchedEffect(uiState.value.splashType) {
        splash.value = when (val type = uiState.value.splashType) {
            is SplashType.Default -> AnalyticsAppStructure.Splash(null)
            is SplashType.Sponsored -> AnalyticsAppStructure.Splash(type.logoId)
        }
    }
}

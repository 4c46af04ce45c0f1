/*
 * Forwards the splash analytics structure to the caller only when a structure is set and the UI
 * state has analytics enabled.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import es.zenritec.core.domain.extensions.orFalse
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

@Composable
internal fun AnalyticsEffect(
    splashAnalyticsState: MutableState<AnalyticsAppStructure?>,
    onAnalytics: ((AnalyticsAppStructure) -> Unit)?,
    uiState: State<SplashViewModel.UiState>,
) {
    // Keyed on both values, so it reruns when either changes: if the structure arrives first and
    // analytics is enabled later, the call fires on that later change.
    LaunchedEffect(splashAnalyticsState.value, uiState.value.isAnalyticsEnabled) {
        val splashAnalytics = splashAnalyticsState.value
        if (splashAnalytics != null && uiState.value.isAnalyticsEnabled.orFalse()) {
            // With no callback given, nothing happens, and the structure stays in place for the
            // next run.
            onAnalytics?.invoke(splashAnalytics)
        }
    }
}

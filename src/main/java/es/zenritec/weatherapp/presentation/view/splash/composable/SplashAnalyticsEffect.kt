/*
 * Reports the splash analytics structure through onClickSponsor once both the structure and the
 * state's sponsorLoaded value are present. SplashStateEffect fills in the structure from the
 * splash type.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

@Composable
internal fun SplashAnalyticsEffect(
    analyticsAppStructure: MutableState<AnalyticsAppStructure?>,
    onClickSponsor: ((AnalyticsAppStructure) -> Unit)?,
    uiState: State<SplashViewModel.UiState>,
) {
    // The effect is keyed on both values, so the check runs again whenever either one changes, and
    // the callback can fire again for a new pair.
    LaunchedEffect(analyticsAppStructure.value, uiState.value.sponsorLoaded) {
        val currentAppStructure = analyticsAppStructure.value
        if (currentAppStructure != null && uiState.value.sponsorLoaded.isNotNull()) {
            onClickSponsor?.invoke(currentAppStructure)
        }
    }
}

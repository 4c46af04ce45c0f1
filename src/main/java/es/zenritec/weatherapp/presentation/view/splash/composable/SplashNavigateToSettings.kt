/*
 * Lambda that sets the splash view model's mutable screen flow to the navigate-to-settings status,
 * leaving its observers to react.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

/** Navigates to the settings flow. */
internal class SplashNavigateToSettings(
    private val viewModel: SplashViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToSettings
    }

}

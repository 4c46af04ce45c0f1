package es.zenritec.weatherapp.presentation.view.splash.composable

import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

private class SplashWarningHomeDesignAction(
    private val viewModel: SplashViewModel
) : () -> Unit {
    override fun invoke() {
        // Remember that the new home design warning has been shown
        viewModel.configurationUseCase.repository.setBooleanValue("is_show_new_warning_home_design", true)
        // Saved before checkAndNavigate(3) runs, so its reads already see the warning marked
        // shown.
        viewModel.checkAndNavigate()
    }
}

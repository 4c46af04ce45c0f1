package es.zenritec.weatherapp.presentation.view.splash.composable

import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

private class SplashWarningHomeDesignActionAlt(
    private val viewModel: SplashViewModel
) : () -> Unit {
    override fun invoke() {
        // Remember that the new home design warning has been shown
        viewModel.configurationUseCase.repository.setBooleanValue("is_show_new_warning_home_design", true)
        // The flag write comes first, so checkAndNavigate(3) sees the warning recorded as shown.
        viewModel.checkAndNavigate()
    }
}

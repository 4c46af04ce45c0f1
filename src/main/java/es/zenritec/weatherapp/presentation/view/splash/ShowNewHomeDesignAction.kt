/*
 * Action that stores a preference flag on the view model and then calls proceed with 3.
 */
package es.zenritec.weatherapp.presentation.view.splash

import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

private class ShowNewHomeDesignAction(
    private val receiver: SplashViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.preferences.putBoolean("is_show_new_warning_home_design", true)
        // The flag is written first, so it is already stored when proceed runs.
        receiver.proceed(3)
    }
}

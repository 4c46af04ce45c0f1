/*
 * Increments the stored launch counter through the configuration repository.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal fun SplashViewModel.updateSessions() {
    configurationUseCase.repository.incrementLaunchCount()
}

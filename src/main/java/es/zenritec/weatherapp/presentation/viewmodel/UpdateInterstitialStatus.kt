/*
 * Flips the stored interstitial flag, so true becomes false and false becomes true.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.updateInterstitialStatus() {
    val newState = !configurationUseCase.repository.isInterstitialActive()
    configurationUseCase.repository.setInterstitialActive(newState)
}

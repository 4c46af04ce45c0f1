/*
 * Proceeds to checkAndNavigate when location permission is granted or MANUAL_POI_KEY is enabled;
 * otherwise permission requests are reset.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.onRequestResponseReceived() {
    if (locationProvider.hasLocationPermission() || configurationUseCase.repository.isFeatureEnabled("MANUAL_POI_KEY")
    ) checkAndNavigate() else resetRequestPermissions()
}

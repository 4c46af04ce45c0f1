/*
 * Sends the text coordinates to location tracking and ignores the result through an empty
 * subscriber.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.updateLocation(lat: String, long: String) {
    configurationUseCase.updateLocationTracking(
        lat,
        long,
        createSubscriber({ }),
    )
}

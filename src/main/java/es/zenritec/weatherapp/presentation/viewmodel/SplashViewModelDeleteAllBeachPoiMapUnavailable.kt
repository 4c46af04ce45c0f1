/*
 * Deletes unavailable beach map POIs by passing a subscriber from createSubscriber to the use
 * case.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.deleteAllBeachMapPoiUnavailable() {
    deleteAllBeachMapPoiUnavailableUseCase.deleteAllBeachMapPoiUnavailable(createSubscriber())
}

/*
 * Deletes unavailable POIs by handing the use case a subscriber from createSubscriber.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.deleteAllPoiUnavailable() {
    deleteAllPoiUnavailableUseCase.deleteAllPoiUnavailable(createSubscriber())
}

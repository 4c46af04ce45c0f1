/*
 * Fetches current conditions for the given location under the "home" argument, and the success
 * callback does nothing.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.getDataByLocation(location: String) {
    getCurrentConditionsUseCase.fetchConditionWithFlag(
        "home", location, false, createSubscriber(
            { }
        )
    )
}

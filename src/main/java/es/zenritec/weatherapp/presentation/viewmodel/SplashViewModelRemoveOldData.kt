/*
 * Subscribes the repository's notifications configuration through the configuration use case and
 * discards the emitted value.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.removeOldData() {
    configurationUseCase.subscribe(
        configurationUseCase.repository.getNotificationsConfiguration(),
        createSubscriber(
            { }
        )
    )
}

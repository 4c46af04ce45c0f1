/*
 * Starts automatic notification setup through its use case with a fresh subscriber.
 */
package es.zenritec.weatherapp.presentation.viewmodel

private suspend fun SplashViewModel.configureAutomaticNotifications() {
    configureAutomaticNotificationsUseCase.configureAutomaticNotifications(createSubscriber())
}

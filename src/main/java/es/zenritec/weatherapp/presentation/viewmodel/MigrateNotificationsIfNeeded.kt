/*
 * Runs the notification migration, using empty success and error callbacks.
 */
package es.zenritec.weatherapp.presentation.viewmodel

private suspend fun SplashViewModel.migrateNotificationsIfNeeded() {
    migrateNotificationsUseCase.migrateNotifications(createSubscriber({ }, { }))
}

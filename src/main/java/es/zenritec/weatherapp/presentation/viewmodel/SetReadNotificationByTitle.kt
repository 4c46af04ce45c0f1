/*
 * Asks the history use case to mark notifications with this title as read, discarding the outcome.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.setReadNotificationByTitle(title: String) {
    setReadNotificationsHistoryUseCase.setReadNotificationsByTitle(
        title,
        createSubscriber({ }),
    )
}

/*
 * Marks one notification as read by its id; the empty subscriber discards the outcome.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.setReadNotification(notificationId: String) {
    setReadNotificationsHistoryUseCase.setAsRead(
        notificationId,
        createSubscriber({ }),
    )
}

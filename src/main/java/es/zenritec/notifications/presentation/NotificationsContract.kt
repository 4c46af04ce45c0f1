package es.zenritec.notifications.presentation

import es.zenritec.weatherapp.presentation.viewmodel.SplashEventHandler

/**
 * Screen callbacks. Notification ids are passed as strings.
 */
interface NotificationsContract {
    fun onNotificationRead(notificationId: String)
    fun onNotificationDismissed(notificationId: String)

    fun onScreenEvent(event: SplashEventHandler)
}

package es.zenritec.notifications.presentation

/**
 * Push service calls, implemented for Firebase and for Huawei: topic subscription and the device
 * token.
 */
interface NotificationsContract {
    fun subscribeTo(topic: String)
    fun unsubscribeOf(topic: String)

    fun onScreenEvent(event: (Any?) -> Unit)

    /**
     * Removes the shown notification with this id from the notification centre.
     */
    fun cancelNotification(id: String)
}

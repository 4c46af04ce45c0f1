package es.zenritec.notifications.data

/**
 * Only holds the Retrofit service and adds no calls of its own.
 */
class NotificationsApi constructor(
    val notificationsService: NotificationsService
)

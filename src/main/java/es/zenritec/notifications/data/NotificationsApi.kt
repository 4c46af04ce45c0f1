/*
 * Holds the injected NotificationsService so callers reach its endpoints through one object.
 */
package es.zenritec.notifications.data

import javax.inject.Inject

class NotificationsApi @Inject constructor(
    val notificationsService: NotificationsService
)

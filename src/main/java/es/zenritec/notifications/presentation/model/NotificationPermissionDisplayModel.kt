/*
 * Notification permission and enabled flags, optionally tied to one config type, which defaults to
 * null.
 */
package es.zenritec.notifications.presentation.model

import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes

data class NotificationPermissionDisplayModel(
    val isHavePermission: Boolean = false,
    val isNotificationEnabled: Boolean = false,
    val notificationsConfigTypes: NotificationsConfigTypes? = null
)

/*
 * Pairs a stored favorite with its enabled notification types, which default to an empty list,
 * plus a mutable expanded flag.
 */
package es.zenritec.favorites.model

import es.zenritec.favorites.dao.FavoriteLocation
import es.zenritec.notifications.NotificationType

data class FavoriteAdapterItemNotification(val favorite: FavoriteLocation, val notificationsEnabled: List<NotificationType> = mutableListOf(), var expanded: Boolean = false)

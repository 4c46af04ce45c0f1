/*
 * Immutable record of one past notification: read and seen flags, timestamp, type, and optional
 * level, link and payload.
 */
package es.zenritec.notifications.domain.model

import java.time.ZonedDateTime

data class NotificationHistory(
    val id: Long,
    val title: String,
    val isRead: Boolean,
    val seenIt: Boolean,
    val date: ZonedDateTime,
    val type: String,
    val level: String?,
    val uri: String?,
    val payload: Map<*, *>?
)

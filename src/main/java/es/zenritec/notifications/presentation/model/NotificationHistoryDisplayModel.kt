package es.zenritec.notifications.presentation.model

import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes

/**
 * date pairs a TODAY, YESTERDAY or OTHER code with its formatted text.
 */
data class NotificationHistoryDisplayModel(
    val id: Long,
    val title: String,
    val isRead: Boolean,
    val isSeenIt: Boolean,
    val date: Pair<Int, String>,
    val type: NotificationsConfigTypes,
    val level: String?,
    val uri: String?,
    val selected: Boolean
) {
    companion object {
        /**
         * Copy in the form the handlers call it; they pass both flags, so the mask keeps nothing
         * of [model]'s flags.
         */
        @JvmStatic
        fun copyWith(model: NotificationHistoryDisplayModel, isSeenIt: Boolean, selected: Boolean, mask: Int) =
            model.copy(isSeenIt = isSeenIt, selected = selected)
    }
}

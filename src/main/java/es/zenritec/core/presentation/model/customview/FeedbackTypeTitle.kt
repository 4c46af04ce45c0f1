/*
 * Sealed set of feedback titles; each case is a singleton holding one string resource id. Callers
 * pass a case to a feedback model instead of a raw id.
 */
package es.zenritec.core.presentation.model.customview

import androidx.annotation.StringRes

sealed class FeedbackTypeTitle(@StringRes val titleRes: Int) {
    data object BookmarksAdded : FeedbackTypeTitle(2132017747)
    data object BookmarksRemoved : FeedbackTypeTitle(2132017749)
    data object RecentRemoved : FeedbackTypeTitle(2132017753)
    data object NotificationError : FeedbackTypeTitle(2132017746)
    data object NotificationsRemoved : FeedbackTypeTitle(2132017751)
    data object NotificationRemoved : FeedbackTypeTitle(2132017750)
    data object RecentRemovedError : FeedbackTypeTitle(2132017752)
    data object Warning : FeedbackTypeTitle(2132017759)
    data object Error : FeedbackTypeTitle(2132017754)
    /**
     * Read and unread titles come in singular and plural pairs, so callers pick one by how many
     * items changed.
     */
    data object NotificationRead : FeedbackTypeTitle(2132017755)
    data object NotificationsRead : FeedbackTypeTitle(2132017756)
    data object NotificationUnread : FeedbackTypeTitle(2132017757)
    data object NotificationsUnread : FeedbackTypeTitle(2132017758)
}

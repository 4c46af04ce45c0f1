/*
 * Maps each kind of user feedback message to a string resource ID for its title, so a caller picks
 * a case and reads titleResId to resolve the text. The set of cases is closed, so a when over
 * FeedbackTypeTitle can be exhaustive without an else branch.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.StringRes
import es.zenritec.coretemp.R

/**
 * Each case passes its own string resource to this constructor, and titleResId is the only data
 * any case carries.
 */
sealed class FeedbackTypeTitle(
    @StringRes val titleResId: Int,
) {
    data object BookmarksAdded : FeedbackTypeTitle(R.string.bookmarks_added)
    data object BookmarksRemoved : FeedbackTypeTitle(R.string.bookmarks_removed)
    data object RecentRemoved : FeedbackTypeTitle(R.string.recent_removed)
    data object RecentRemovedError : FeedbackTypeTitle(R.string.recent_removed_error)
    data object NotificationError : FeedbackTypeTitle(R.string.notification_error)
    data object NotificationPoiAdded : FeedbackTypeTitle(R.string.notification_poi_added)
    data object NotificationRemoved : FeedbackTypeTitle(R.string.notification_removed)
    data object Error : FeedbackTypeTitle(R.string.feedback_title_error)
    data object NotificationRead : FeedbackTypeTitle(R.string.notification_read)
    data object NotificationsRead : FeedbackTypeTitle(R.string.notifications_read)
    data object NotificationPoiRemoved : FeedbackTypeTitle(R.string.notification_poi_removed)
    data object NotificationsRemoved : FeedbackTypeTitle(R.string.notifications_removed)
    data object NotificationUnread : FeedbackTypeTitle(R.string.notification_unread)
    data object NotificationsUnread : FeedbackTypeTitle(R.string.notifications_unread)
    data object Warning : FeedbackTypeTitle(R.string.feedback_title_warning)
}

/*
 * Cancels the system notifications whose ids are in the UI state's selectedIds, running as a
 * suspend call from a LaunchedEffect keyed on that selection.
 */
package es.zenritec.notifications.presentation

import android.app.NotificationManager
import android.content.Context
import androidx.compose.runtime.State

class NotificationCancelEffect(
    private val state: State<NotificationsHistoryViewModel.NotificationHistoryUiState>,
    private val fragment: NotificationsHistoryFragment,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val ids = state.value.selectedIds
        if (ids.isNotEmpty()) {
            val notificationManager = fragment.requireContext()
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // NotificationManager.cancel takes an Int id, so each selected id goes through toInt
            // before it is cancelled.
            ids.forEach { notificationManager.cancel(it.toInt()) }
        }
    }
}

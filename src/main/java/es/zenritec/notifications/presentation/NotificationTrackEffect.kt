/*
 * Sends the UI state's trackModel to the fragment's trackEvent, run from a LaunchedEffect keyed on
 * that model; a null model sends nothing.
 */
package es.zenritec.notifications.presentation

import androidx.compose.runtime.State

class NotificationTrackEffect(
    private val state: State<NotificationsHistoryViewModel.NotificationHistoryUiState>,
    private val fragment: NotificationsHistoryFragment,
) : suspend () -> Unit {

    override suspend fun invoke() {
        state.value.trackModel?.let { trackModel ->
            fragment.trackEvent(trackModel)
        }
    }
}

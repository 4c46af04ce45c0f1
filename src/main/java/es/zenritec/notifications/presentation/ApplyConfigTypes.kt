/*
 * Creates a notification channel for each type in the UI state's channelsToCreate list, through
 * the fragment's shared channel helper.
 */
package es.zenritec.notifications.presentation

import androidx.compose.runtime.State

/** Aplica los canales de notificación pendientes. */
object ApplyConfigTypes {
    fun run(
        fragment: NotificationFragment,
        uiState: State<NotificationViewModel.NotificationUiState>,
    ) {
        // A null list does nothing, and the list is not cleared here.
        uiState.value.channelsToCreate?.forEach { notificationType ->
            NotificationFragment.applyNotificationType(
                fragment = fragment,
                notificationType = notificationType
            )
        }
    }
}

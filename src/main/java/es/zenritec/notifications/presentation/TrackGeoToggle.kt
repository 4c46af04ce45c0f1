/*
 * Tracks the geolocation switch when the base UI state marks it updated, using
 * isNotificationGeoEnabled as the reported state.
 */
package es.zenritec.notifications.presentation

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

/** Envía analytics cuando cambia el switch de notificaciones por geolocalización. */
object TrackGeoToggle {
    fun run(
        fragment: NotificationFragment,
        uiState: State<BaseNotificationViewModel.UiState>,
    ) {
        if (uiState.value.isUpdatedGeo) {
            NotificationFragment.trackNotificationToggle(
                fragment = fragment,
                enabled = uiState.value.isNotificationGeoEnabled,
                notificationId = "notification_geolocation"
            )
            // The flag is cleared after tracking, so the event is not sent twice.
            fragment.viewModel.mutableUiState.update { it.copy(isUpdatedGeo = false) }
        }
    }
}

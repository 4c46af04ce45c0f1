/*
 * Follows up a fixed notification change in the UI state. It creates the GEO channel while
 * geofencing is active. After a permission request it cancels notification 666 when the switch
 * went from on to off, and sends the pending toggle event once.
 */
package es.zenritec.notifications.presentation

import androidx.compose.runtime.State
import androidx.core.app.NotificationManagerCompat
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import kotlinx.coroutines.flow.update

/** Sincroniza el estado de notificación fija (geofencing/notificaciones) desde el UiState. */
object SyncFixedNotification {
    fun run(
        fragment: NotificationFragment,
        uiState: State<NotificationViewModel.NotificationUiState>,
    ) {
        val state = uiState.value
        if (state.geofencing.isActivatedGeofencing) {
            NotificationFragment.applyNotificationType(
                fragment = fragment,
                notificationType = NotificationsConfigTypes.GEO
            )
        }
        if (state.notificationPermission.isHavePermission) {
            // isNotificationEnabled holds the state before the tap, so true together with
            // geofencing now off means the user has just switched it off.
            if (state.notificationPermission.isNotificationEnabled && !state.geofencing.isActivatedGeofencing) {
                fragment.context?.applicationContext?.let {
                    NotificationManagerCompat.from(it).cancel(666)
                }
            }
            if (state.geofencing.isUpdate) {
                NotificationFragment.trackNotificationToggle(
                    fragment = fragment,
                    enabled = state.geofencing.isActivatedGeofencing,
                    notificationId = "notification_fixed"
                )
                // Clearing isUpdate makes later runs over the same state skip the event, so each
                // change is tracked once.
                fragment.viewModel.uiStateFlow.update { uiState ->
                    uiState.copy(
                        geofencing = uiState.geofencing.copy(
                            isUpdate = false,
                        )
                    )
                }
            }
        }
    }
}

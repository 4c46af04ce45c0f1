/*
 * Sends the in-app "add_notification" event when the base UI state raises
 * sendAddNotificationAnalytic, then lowers the flag again.
 */
package es.zenritec.notifications.presentation

import androidx.compose.runtime.State
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.coretemp.presentation.analytics.model.EventInAppDisplayModel
import kotlinx.coroutines.flow.update

/** Envía el evento de analytics inApp cuando se añade una nueva notificación. */
object TrackAddNotification {
    fun run(
        fragment: NotificationFragment,
        uiState: State<BaseNotificationViewModel.UiState>,
    ) {
        if (uiState.value.sendAddNotificationAnalytic) {
            AnalyticsHelper.trackInAppEvent(
                EventInAppDisplayModel(
                    name = "add_notification"
                )
            )
            // Resetting the flag means one raised flag produces one event, however often this
            // runs.
            fragment.viewModel.mutableUiState.update {
                it.copy(sendAddNotificationAnalytic = false)
            }
        }
    }
}

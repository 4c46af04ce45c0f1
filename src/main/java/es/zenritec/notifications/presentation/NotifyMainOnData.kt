package es.zenritec.notifications.presentation

import androidx.compose.runtime.State
import es.zenritec.coretemp.presentation.listener.MainListener

/** Avisa a la actividad principal cuando ya hay notificaciones de POI y locationGranted está activo. */
object NotifyMainOnData {
    fun run(
        fragment: NotificationFragment,
        uiState: State<BaseNotificationViewModel.UiState>,
    ) {
        // Both conditions must hold. An empty POI list or missing location grant sends nothing.
        // The host activity must implement MainListener for this cast.
        if (uiState.value.poiNotifications.isNotEmpty() && fragment.viewModel.locationGranted) {
            (fragment.activity as MainListener).onNotificationsReady()
        }
    }
}

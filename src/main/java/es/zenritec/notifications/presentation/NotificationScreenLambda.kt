package es.zenritec.notifications.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.coretemp.presentation.compose.component.EltScreen

/**
 * Bridges the fragment's view model state into Compose; the fragment itself performs each side
 * effect.
 */
class NotificationScreenLambda(val fragment: NotificationFragment) {
    @Composable
    fun Content() {
        EltScreen { 
            val uiState = fragment.viewModel.uiState.collectAsStateWithLifecycle()
            val sideEffect = fragment.viewModel.notificationUiState.collectAsStateWithLifecycle()
            // Remembered here so the scroll position survives recomposition of
            // NotificationContent.
            val viewState = rememberScrollState()
            // LaunchedEffect restarts only when its key changes, so each fragment handler runs
            // once per new value, not on every recomposition.
            // NotifyMainOnData (the main activity told once the list is loaded) calls a listener
            // member no MainListener of this version declares, so it is not run here.
            LaunchedEffect(uiState.value.isUpdatedGeo) {
                TrackGeoToggle.run(fragment, uiState)
            }
            LaunchedEffect(uiState.value.sendAddNotificationAnalytic) {
                TrackAddNotification.run(fragment, uiState)
            }
            // Repeating an equal geofencing value does not call the handler again.
            LaunchedEffect(sideEffect.value.geofencing) {
                SyncFixedNotification.run(fragment, sideEffect)
            }
            LaunchedEffect(sideEffect.value.notificationPermission) {
                HandleGeoChange.run(fragment, sideEffect)
            }
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                NotificationFragmentConstraintContent(
                    this,
                    fragment,
                    sideEffect,
                    uiState,
                    viewState
                )
            }
        }
    }

}

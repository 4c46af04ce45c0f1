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
            LaunchedEffect(uiState.value.notificationItems) {
                fragment.updateNotificationItems(uiState.value.notificationItems)
            }
            LaunchedEffect(sideEffect.value.settingItems) {
                fragment.updateSettingItems(sideEffect.value.settingItems)
            }
            LaunchedEffect(uiState.value.showLoading) {
                fragment.handleLoading(uiState.value.showLoading)
            }
            LaunchedEffect(uiState.value.showError) {
                fragment.handleError(uiState.value.showError)
            }
            // Repeating an equal geofencing value does not call the handler again.
            LaunchedEffect(sideEffect.value.geofencing) {
                fragment.handleGeofencing(sideEffect.value.geofencing)
            }
            LaunchedEffect(sideEffect.value.notificationPermission) {
                fragment.handleNotificationPermission(sideEffect.value.notificationPermission)
            }
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                NotificationContent(
                    viewState,
                    fragment,
                    sideEffect,
                    uiState
                )
            }
        }
    }

}

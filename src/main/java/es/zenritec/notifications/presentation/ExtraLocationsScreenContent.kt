/*
 * Compose entry for the extra-locations screen. It collects the fragment's view-model state with
 * lifecycle awareness. It reruns permission handling and the add-notification analytic when their
 * flags change, and draws the fragment's content in a full-width ConstraintLayout.
 */
package es.zenritec.notifications.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.presentation.compose.component.EltScreen

@Composable
internal fun ExtraLocationsScreenContent(fragment: NotificationExtraLocationsFragment) {
    EltScreen {
        val uiState = fragment.viewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on the flag, so this effect runs on first composition and again only when
        // isNotificationEnabled changes, not on every state emission.
        LaunchedEffect(uiState.value.isNotificationEnabled) {
            fragment.handleNotificationPermissionRequest(uiState.value)
        }
        LaunchedEffect(uiState.value.sendAddNotificationAnalytic) {
            fragment.sendAddNotificationAnalytic(uiState.value)
        }
        ConstraintLayout(
            modifier = Modifier
                .background(getColorFromAttr(2130969061))
                .fillMaxWidth()
        ) {
            // Passing this hands over the ConstraintLayout scope, so the content can declare
            // constraints.
            fragment.ExtraLocationsContent(this, uiState.value)
        }
    }
}

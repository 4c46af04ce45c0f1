/*
 * Builds the notification history screen as Compose content. It observes the fragment's view model
 * state and hands new pending items and tracking events back to the fragment. It routes system
 * back to the fragment's navigation. It draws NotificationsHistoryContent in a full-size
 * ConstraintLayout whose background depends on whether the history is empty.
 */
package es.zenritec.notifications.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.notifications.R

/**
 * view is only passed on to NotificationsHistoryContent; fragment.viewModel must be ready before
 * Content first composes.
 */
class NotificationsHistoryScreenLambda(val fragment: NotificationsHistoryFragment, val view: ComposeView) {
    @Composable
    fun Content() {
        EltScreen { 
            val spacingSmall2Medium = dimensionResource(R.dimen.spacing_2_5_medium)
            val marginSmall = dimensionResource(R.dimen.margin_small)
            // Collection pauses while the lifecycle is below STARTED, so the effects below see
            // only the values emitted while the screen is visible.
            val uiState = fragment.viewModel.uiState.collectAsStateWithLifecycle()
            // While this composable is active, it takes system back presses, so they reach
            // fragment.navigateBack.
            BackHandler(
                onBack = { fragment.navigateBack() }
            )
            // Keyed on the value itself, so it runs on first composition and then only when
            // pendingItems changes; an equal value emitted again does not run it.
            LaunchedEffect(uiState.value.pendingItems) {
                fragment.handlePendingItems(uiState.value.pendingItems)
            }
            // Same keying as above, so an event equal to the last one is not tracked twice.
            LaunchedEffect(uiState.value.eventTrack) {
                fragment.trackEvent(uiState.value.eventTrack)
            }
            // Empty history uses the primary background attribute, otherwise the theme surface
            val backgroundColor = if (uiState.value.infoType.isNotNull() && uiState.value.infoType == ImageInfoType.EmptyData) {
                getColorFromAttr(R.attr.customBackgroundPrimaryColor)
            } else {
                MaterialTheme.colors.surface
            }
            ConstraintLayout(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
                NotificationsHistoryContent(
                    spacingSmall2Medium,
                    view,
                    marginSmall,
                    fragment,
                    uiState
                )
            }
        }
    }

}

/*
 * Sends one click analytics event for adding a notification when the UI state holds notification
 * analytics, then resets the state through the view model. A null notificationAnalytics value does
 * nothing.
 */
package es.zenritec.search.presentation

import androidx.compose.runtime.State
import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

internal suspend fun SearchFragment.handleAddNotification(
    uiState: State<SearchViewModel.UiState>,
) {
    uiState.value.notificationAnalytics?.let {
        trackEvent(
            EventTrackDisplayModel(
                event = "click",
                name = "add",
                interactionAction = "add_notification",
                interactionLocation = viewModel.getSearchAnalytics().screenViewModel?.screenName,
                locationType = it.type,
                province = it.regionList?.findRegion()?.url,
                interactionDestination = it.url
            )
        )
        // Resetting consumes the one-shot value so the event is not sent again for the same
        // action.
        viewModel.resetUiState()
    }
}

/*
 * Sends a click event for a newly added notification, built from the pending notificationAnalytics
 * in the Compose state snapshot. After sending, it clears that field in the view model's state
 * flow, so each addition is tracked once.
 */
package es.zenritec.weatherapp.presentation.view.favorite

import androidx.compose.runtime.State

import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.weatherapp.presentation.viewmodel.PersonalizeHomeScreenViewModel.UiState

import kotlinx.coroutines.flow.update

internal suspend fun PersonalizeHomeScreenFragment.trackNotificationAdded(uiState: State<UiState>) {
    // Unlike trackFavoriteHome, the state is updated only when an event was pending.
    uiState.value.notificationAnalytics?.let { analytics ->

        val region = analytics.regionList?.findRegion()?.url
        val eventTrackDisplayModel = EventTrackDisplayModel(
            event = "click",
            name = "add",
            interactionAction = "add_notification",
            interactionLocation = "favorites_edit",
            locationType = analytics.type,
            province = region,
            productCity = analytics.url
        )
        // The event is sent before the field is cleared.
        trackEvent(eventTrackDisplayModel)
        // Keeps any pending home-screen event.
        viewModel.uiState.update { uiState ->
            uiState.copy(
                notificationAnalytics = null
            )
        }
    }
}

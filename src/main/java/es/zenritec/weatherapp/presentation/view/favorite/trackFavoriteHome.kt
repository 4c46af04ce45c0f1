/*
 * Sends one click event when the favourite home screen is added or removed, using the pending
 * homeScreenAnalytics in the Compose state snapshot. Afterwards the matching field in the view
 * model's state flow is cleared, so the same change is not reported twice.
 */
package es.zenritec.weatherapp.presentation.view.favorite

import androidx.compose.runtime.State

import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackType
import es.zenritec.weatherapp.presentation.viewmodel.PersonalizeHomeScreenViewModel.UiState

import kotlinx.coroutines.flow.update

internal suspend fun PersonalizeHomeScreenFragment.trackFavoriteHome(uiState: State<UiState>) {
    uiState.value.homeScreenAnalytics?.let { analytics ->
        val poi = analytics.poi
        // A null isHomeFavorite counts as a removal. For example, true yields name "add", action
        // "add_favorite" and detail "add_favorite_home".
        val isAdd = analytics.isHomeFavorite == true
        val trackAction = if (isAdd) "add" else "remove"
        val trackSubAction = if (isAdd) "add_favorite" else "remove_favorite"
        // Null when the poi has no region list or findRegion finds no match.
        val region = poi.regionList?.findRegion()?.url
        val url = poi.url
        val action = if (isAdd) "add_favorite_home" else "remove_favorite_home"
        // FeedbackType.Error maps to "server", any other feedback type to "connection", and no
        // feedback means no error type.
        val error = when (analytics.error) {
            FeedbackType.Error -> "server"
            null -> null
            else -> "connection"
        }
        trackEvent(
            eventTrackDisplayModel = EventTrackDisplayModel(
                event = "click",
                name = trackAction,
                interactionAction = trackSubAction,
                interactionLocation = "favorites_edit",
                locationType = poi.type,
                province = region,
                productCity = url,
                interactionActionDetail = action,
                errorType = error,
            )
        )
    }
    // Runs even when no home-screen event was pending. It keeps any pending notification
    // event.
    viewModel.uiState.update { uiState ->
        uiState.copy(
            homeScreenAnalytics = null,
            notificationAnalytics = uiState.notificationAnalytics
        )
    }
}

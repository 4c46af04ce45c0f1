package es.zenritec.weatherapp.presentation.view.favorite

import androidx.compose.runtime.State

import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.weatherapp.presentation.viewmodel.PersonalizeHomeScreenViewModel.UiState

import kotlinx.coroutines.flow.update

internal suspend fun PersonalizeHomeScreenFragment.trackSwipeOrder(uiState: State<UiState>) {
    uiState.value.onPoiMoved?.let { poi ->
        (activity as MainListener).onFavoritesChanged()
        // Falls back to an empty region, where the other trackers pass null.
        val region = poi.regionList?.findRegion()?.url ?: ""
        val swipeAnalytics = EventTrackDisplayModel(
            interactionType = "click",
            consumable = "swipe",
            action = "swipe_order",
            label = "favorites_edit",
            type = poi.type,
            region = region,
            url = poi.url,
            action2 = "swipe_order_favorite_home",
        )
        trackEvent(swipeAnalytics)
        // Clearing the moved POI keeps the same move from being tracked on the next call.
        viewModel.uiState.update { uiState ->
            uiState.copy(onPoiMoved = null)
        }
    }
}

/*
 * Reports a drag-reorder of a favourite as a swipe click event, using the moved poi held in the
 * Compose state snapshot. It also tells the activity to reset its selected poi, then clears
 * onPoiMoved in the view model's state flow so each move is sent once.
 */
package es.zenritec.weatherapp.presentation.view.favorite

import androidx.compose.runtime.State

import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.weatherapp.presentation.viewmodel.PersonalizeHomeScreenViewModel.UiState

import kotlinx.coroutines.flow.update

internal suspend fun PersonalizeHomeScreenFragment.trackSwipeOrder(uiState: State<UiState>) {
    // As in handleSearchResult, the activity is told to reset its selected poi so that the home
    // pager is rebuilt with the new order.
    uiState.value.onPoiMoved?.let { poi ->
        (activity as MainListener).onPoiSelected(null, null)
        // Unlike the other trackers, a missing region is sent as an empty string rather than null.
        val region = poi.regionList?.findRegion()?.url ?: ""
        val swipeAnalytics = EventTrackDisplayModel(
            event = "click",
            name = "swipe",
            interactionAction = "swipe_order",
            interactionLocation = "favorites_edit",
            locationType = poi.type,
            province = region,
            productCity = poi.url,
            interactionActionDetail = "swipe_order_favorite_home",
        )
        trackEvent(swipeAnalytics)
        // The lambda's uiState is the flow's current value, not the snapshot passed in, so other
        // pending fields stay as they are.
        viewModel.uiState.update { uiState ->
            uiState.copy(onPoiMoved = null)
        }
    }
}

/*
 * Reports a favorite toggle taken from the UI state's bookmark analytics. An in-app event is sent
 * only when the item was added. A click event follows, with its name and detail set by add versus
 * remove, and then the state is reset. A null bookmarkAnalytics value does nothing.
 */
package es.zenritec.search.presentation

import androidx.compose.runtime.State
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.coretemp.presentation.analytics.model.EventInAppDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackType

internal suspend fun SearchFragment.handleFavoriteChange(
    uiState: State<SearchViewModel.UiState>,
) {
    uiState.value.bookmarkAnalytics?.let {
        val poi = it.poi
        val favorite = it.isFavorite
        // A removal sends no in-app event, so only the click event below records it.
        if (favorite) {
            AnalyticsHelper.trackInAppEvent(
                EventInAppDisplayModel(
                    name = "add_favorite",
                )
            )
        }
        trackEvent(
            EventTrackDisplayModel(
                event = "click",
                name = if (favorite) "add_favorite" else "remove_favorite",
                interactionLocation = viewModel.getSearchAnalytics().screenViewModel?.screenName,
                interactionActionDetail = if (favorite) "add_favorite_home" else "remove_favorite_home",
                errorType = it.error?.let { feedbackType ->
                    if (feedbackType == FeedbackType.Error) "server" else "connection"
                },
                interactionDestination = poi.url,
                province = poi.regionList?.findRegion()?.url,
                locationType = poi.type
            )
        )
        viewModel.resetUiState()
    }
}

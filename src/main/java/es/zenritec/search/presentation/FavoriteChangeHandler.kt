package es.zenritec.search.presentation

import androidx.compose.runtime.State
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.coretemp.presentation.analytics.model.EventInAppDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackType

internal suspend fun SearchFragment.handleFavoriteChange(
    uiState: State<SearchViewModel.UiState>,
) {
    uiState.value.bookmarkAnalytics?.let {
        val poi = it.poi
        val favorite = it.favorite
        // An add sends both an in-app add_favorite event and the click event below; a removal
        // sends only the click event.
        if (favorite) {
            analyticsHelper.trackInAppEvent(
                EventInAppDisplayModel(
                    eventAction = "add_favorite",
                )
            )
        }
        trackEvent(
            EventTrackDisplayModel(
                eventCategory = "click",
                eventAction = if (favorite) "add_favorite" else "remove_favorite",
                screenName = viewModel.getSearchAnalytics().screenViewModel.screenName,
                eventDetail = if (favorite) "add_favorite_home" else "remove_favorite_home",
                error = it.feedbackType?.let { feedbackType ->
                    if (feedbackType == FeedbackType.Error) "server" else "connection"
                },
                uri = poi.url,
                subscriptionId = poi.regionList?.findRegion()?.url,
                activityId = poi.type
            )
        )
        viewModel.resetUiState()
    }
}

/*
 * Reports the removal of a recent search as a click event carrying the removed item's name and an
 * optional error type, then resets the UI state. A null removeRecent value does nothing.
 */
package es.zenritec.search.presentation

import androidx.compose.runtime.State
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackType

internal suspend fun SearchFragment.handleRemoveSearch(
    uiState: State<SearchViewModel.UiState>,
) {
    uiState.value.removeRecent?.let {
        trackEvent(
            EventTrackDisplayModel(
                event = "click",
                name = "removeSearch",
                interactionAction = it.poi.name,
                interactionLocation = viewModel.getSearchAnalytics().screenViewModel?.screenName,
                errorType = it.error?.let { feedbackType ->
                    if (feedbackType == FeedbackType.Error) "server" else "connection"
                },
            )
        )
        // Clearing the state stops the same removal from being tracked again.
        viewModel.resetUiState()
    }
}

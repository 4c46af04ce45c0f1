/*
 * Tracks the swipe tutorial analytics structure when the UI state holds a home incentive value,
 * then resets the state. A null value does nothing.
 */
package es.zenritec.search.presentation

import androidx.compose.runtime.State
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure

internal suspend fun SearchFragment.handleTutorialSwipe(
    uiState: State<SearchViewModel.UiState>,
) {
    if (uiState.value.homeIncentiveAnalytic != null) {
        this@handleTutorialSwipe.trackAnalyticsStructure(
            AnalyticsAppStructure.TutorialSwipeHome
        )
        viewModel.resetUiState()
    }
}

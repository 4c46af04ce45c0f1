/*
 * When the state asks for a home refresh and a back button is shown, this tells the host activity
 * that no point is selected. The cast throws if the activity is not a MainListener.
 */
package es.zenritec.search.presentation

import androidx.compose.runtime.State
import es.zenritec.coretemp.presentation.listener.MainListener

internal suspend fun SearchFragment.handleForceUpdate(
    uiState: State<SearchViewModel.UiState>,
) {
    if (uiState.value.forceUpdateHome) {
        if (viewModel.shouldShowBackButton()) {
            (activity as MainListener).onPoiSelected(null, null)
        }
    }
}

/*
 * Shows the compose view when suggestion data is present and no info type is set. This code only
 * ever shows the view and never hides it.
 */
package es.zenritec.search.presentation

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.extensions.show

internal suspend fun SearchFragment.updateComposeVisibility(
    composeView: ComposeView,
    uiState: State<SearchViewModel.UiState>,
) {
    if (uiState.value.suggestionData.isNotNull() && uiState.value.infoType == null) {
        composeView.show()
    }
}

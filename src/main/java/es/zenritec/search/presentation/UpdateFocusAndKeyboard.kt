/*
 * Opens the software keyboard when the state requests a focus update, then marks the request
 * handled. The request is marked handled even when no keyboard controller exists.
 */
package es.zenritec.search.presentation

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun SearchFragment.updateFocusAndKeyboard(
    uiState: State<SearchViewModel.UiState>,
    keyboardController: SoftwareKeyboardController?,
) {
    if (uiState.value.updateFocus != null) {
        keyboardController?.show()
        viewModel.updateFocusHandled()
    }
}

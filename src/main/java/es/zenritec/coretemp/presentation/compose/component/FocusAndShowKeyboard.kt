package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Requests focus for the text field and shows the software keyboard, if there is one.
 *
 * @param focusRequester FocusRequester for the text field
 * @param keyboardController Keyboard controller for managing keyboard visibility
 */
internal suspend fun focusAndShowKeyboard(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    // Focus comes first so the keyboard has a field to type into.
    focusRequester.requestFocus()
    // With no controller, focus is still requested.
    keyboardController?.show()
}

/*
 * An action whose mode picks the target: mode 0 hides a nullable SoftwareKeyboardController and
 * does nothing if it is null, while any other mode clears focus on a non-null FocusManager.
 */
package es.zenritec.search.presentation

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardFocusAction(private val target: Any?, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val keyboardController = target as SoftwareKeyboardController?
                keyboardController?.hide()
            }
            else -> {
                val focusManager = target as FocusManager
                focusManager.clearFocus()
            }
        }
    }
}

/*
 * Wraps a lambda as an always-enabled back-press callback that runs it on every back press.
 */
package es.zenritec.core.presentation.extensions

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val onBack: () -> Unit) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        onBack()
    }
}

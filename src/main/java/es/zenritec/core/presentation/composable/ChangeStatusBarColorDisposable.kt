package es.zenritec.core.presentation.composable

import androidx.compose.runtime.DisposableEffectResult

// Nothing to undo when the effect leaves the composition.
class ChangeStatusBarColorDisposable : DisposableEffectResult {
    /**
     * The last status bar color stays after this effect leaves composition.
     */
    override fun dispose() {
    }
}

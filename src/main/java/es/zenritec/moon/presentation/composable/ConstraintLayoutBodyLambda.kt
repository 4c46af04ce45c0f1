/*
 * Composable lambda body for a ConstraintLayout. It skips when the change bits and the composer
 * allow it. Otherwise it starts a trace event while tracing is active, then throws
 * NullPointerException.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

class ConstraintLayoutBodyLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x3 != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            throw NullPointerException()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

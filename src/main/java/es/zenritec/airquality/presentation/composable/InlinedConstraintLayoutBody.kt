/*
 * Composable body shaped as a (Composer, Int) -> Unit lambda. The body runs unless both of these
 * hold: the low two bits of changed equal 2 and the composer reports skipping. Before running, it
 * starts a trace event if tracing is active.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

class InlinedConstraintLayoutBody protected constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            throw NullPointerException()
        }
        // Reached only when skipping is allowed, so the group's earlier output is kept.
        composer.skipToGroupEnd()
    }
}

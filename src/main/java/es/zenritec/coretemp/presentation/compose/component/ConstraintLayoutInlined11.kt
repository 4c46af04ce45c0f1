/*
 * Composable content lambda over (Composer, changed). It returns early via skipToGroupEnd when
 * changed has low two bits equal to 2 (e.g. 2 or 6) and the composer is skipping; otherwise it
 * starts a trace event while tracing is active.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

internal class ConstraintLayoutInlined11 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        // Always fails when invoked.
        throw NullPointerException()
    }
}

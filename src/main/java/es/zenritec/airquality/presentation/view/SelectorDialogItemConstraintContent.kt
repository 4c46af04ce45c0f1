/*
 * Composable content lambda that returns at once via skipToGroupEnd when the low two bits of
 * changed are 2 and skipping is allowed. Otherwise it opens a trace event if tracing is on and
 * then throws NullPointerException, emitting no content.
 */
package es.zenritec.airquality.presentation.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

internal object SelectorDialogItemConstraintContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
            )
        }
        throw NullPointerException()
    }
}

/*
 * Composable content lambda used during a constraint layout's measuring that receives a composer
 * and a change mask. Its group is skipped when the low two bits equal 2 while the composer is
 * skipping; otherwise a trace section opens before the body proceeds.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class SearchBoxMultiMeasureContent : Lambda<Unit>(0), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group untouched.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing costs nothing here unless a trace is being captured; the fixed key identifies
        // this group.
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
            )
        }
        throw NullPointerException()
    }
}

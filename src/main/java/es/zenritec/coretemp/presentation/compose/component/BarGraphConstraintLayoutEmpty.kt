/*
 * Composable body with a (Composer, Int) signature that skips its group when nothing changed and
 * records a trace event while tracing is active.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

class BarGraphConstraintLayoutEmpty protected constructor() : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        // A value of 2 in the low two bits of i means no inputs changed, so the group is skipped
        // and the previous output is kept.
        if (i and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                i,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        throw NullPointerException()
    }
}

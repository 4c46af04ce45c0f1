/*
 * Acts as the body of a composable lambda. It receives the Composer and a changed bitmask, returns
 * early when the group can be skipped, and opens a trace event while tracing is active.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

class WindLegendConstraintLayoutContent : Function2<Composer, Int, Unit> {
    /**
     * Only the low two bits of changed are tested; the early return happens only when they equal 2
     * and the composer is skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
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
}

/*
 * Composable content body, called with a Composer and a change bitmask, that skips its group when
 * nothing changed and otherwise opens a trace section if tracing is running.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

object WindLegendConstraintLayoutContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The skip happens only when the low two bits of changed equal 2 and the composer allows
        // skipping; for example, a changed value of 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace event starts only while a trace is in progress, so the call costs nothing
        // otherwise.
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        throw NullPointerException()
    }
}

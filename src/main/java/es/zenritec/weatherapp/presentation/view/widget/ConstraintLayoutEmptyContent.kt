/*
 * Composable content lambda that takes the composer and the changed flags, and opens a trace event
 * for the ConstraintLayout content group when tracing is active.
 */
package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

internal class ConstraintLayoutEmptyContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // When the low two bits of the flags equal 2 and the composer reports skipping, the group
        // is skipped and nothing below runs.
        if ((i and 3) == 2 && composer.skipping) {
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

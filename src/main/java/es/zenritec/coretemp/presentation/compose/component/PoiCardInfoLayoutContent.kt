/*
 * A composable lambda body. It first runs the usual skip check. If it does not skip, it starts a
 * trace event when tracing is active and then throws NullPointerException.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

object PoiCardInfoLayoutContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Worked example: for changed = 6, the expression 6 and 3 gives 2. If the composer is
        // skipping, the whole group is skipped and nothing below runs.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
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
}

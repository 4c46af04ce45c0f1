/*
 * Implements a composable content function of type (Composer, Int) -> Unit. Unless the composer
 * lets it skip, it opens a trace section when tracing is on and then throws NullPointerException.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Content lambda of the nested constraint layout; never completes.
 */
class WindLegendNestedContent protected constructor() : Lambda<Unit>(0), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // With int = 2, 2 and 3 = 2, so a skipping composer jumps to the group end and invoke
        // returns before the throw.
        if ((int and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                int,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        throw NullPointerException()
    }
}

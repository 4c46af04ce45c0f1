/*
 * Composable content lambda taking a Composer and a changed bitmask; it follows the Compose
 * convention of skipping the group when nothing changed and of emitting a trace event while
 * tracing is active.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class HomeWeatherBoxInlinedNode1 protected constructor() : Lambda<Unit>(0), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean no input changed, so the group is skipped when the composer
        // allows it; for example changed = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A trace start is recorded only while tracing runs.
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

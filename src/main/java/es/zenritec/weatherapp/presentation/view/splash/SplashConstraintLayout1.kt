/*
 * The content lambda for a ConstraintLayout takes a composer and the changed flags, skips its body
 * when possible, and otherwise records a trace event labelled for the ConstraintLayout content
 * lambda when tracing is on.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import kotlin.Unit
import kotlin.jvm.functions.Function2

private class SplashConstraintLayout1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The low two bits of changed are compared with binary 10. With changed = 6, 6 and 3 = 2,
        // so the group is skipped if the composer is skipping.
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

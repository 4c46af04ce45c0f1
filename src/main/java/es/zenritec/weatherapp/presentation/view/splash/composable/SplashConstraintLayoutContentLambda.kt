/*
 * Compose content lambda that skips to the end of its group when the changed bits show no change
 * and the composer is skipping, and otherwise emits a trace event while tracing is active.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/** Content lambda for [androidx.constraintlayout.compose.ConstraintLayout]; skips when possible, otherwise throws. */
internal class SplashConstraintLayoutContentLambda : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the low two bits count: changed = 6 gives 6 and 3 = 2, so it may skip; changed = 1
        // gives 1, so it runs on.
        if (changed and 3 == 2 && composer.skipping) {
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

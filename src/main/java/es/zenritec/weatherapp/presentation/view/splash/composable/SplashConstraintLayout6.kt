/*
 * ConstraintLayout content lambda that jumps to its group end when skipping is allowed, and
 * otherwise starts a trace event if tracing is active.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

class SplashConstraintLayout6 protected constructor() : Function2<Composer?, Int, Unit> {
    override fun invoke(
        A_COMPOSER: Composer?,
        A_CHANGED: Int
    ) {
        // It skips only when the low two bits of A_CHANGED equal 2 and the composer reports
        // skipping; for example, 2 and 3 = 2.
        if ((A_CHANGED and 3) != 2 || !A_COMPOSER!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949, A_CHANGED, -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            throw NullPointerException()
        } else {
            A_COMPOSER.skipToGroupEnd()
        }
    }
}

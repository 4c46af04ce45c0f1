/*
 * Two function objects with protected constructors, each of whose invoke bodies throws
 * NullPointerException. The two-argument one first returns without throwing when the composer
 * allows skipping and the low two bits of changed equal 2, and it emits a trace event when tracing
 * is in progress. The no-argument action throws on every call.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

class WeatherDetailScreenConstraintLayout6 protected constructor(): Function2<Composer, Int, Unit> {


    @OptIn(ComposeCompilerApi::class)
    override public fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        throw NullPointerException()
    }
}

class WeatherDetailScreenConstraintLayout6Action protected constructor(): Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}

/*
 * Composable lambda body that skips when Compose reports no change and otherwise, after an
 * optional trace event, throws NullPointerException.
 */
package es.zenritec.weatherapp.presentation.composable.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

internal class WidgetLocationCtaItemLambda0ConstraintLayout1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // changed and 3 keeps the low two bits: changed 2 gives 2 and can skip while the composer
        // is skipping, while changed 3 gives 3 and runs on.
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

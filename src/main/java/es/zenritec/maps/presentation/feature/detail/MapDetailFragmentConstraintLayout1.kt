/*
 * Composable slot body that returns early when Compose reports unchanged input and the composer is
 * skipping, and otherwise starts a trace event.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

class MapDetailFragmentConstraintLayout1 protected constructor() : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal to 2 mean no parameter changed.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        throw NullPointerException()
    }
}

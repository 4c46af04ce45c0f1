/*
 * Content lambda that skips its group when the caller reports no changed inputs and the composer
 * can skip; otherwise it starts a trace event when tracing is active and then throws
 * NullPointerException without composing anything.
 */
package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

internal class MapTypePlaceholderContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd(); return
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

/*
 * Acts as a composable lambda body that takes a Composer and change flags. It skips its whole
 * group when nothing changed and the composer allows skipping. Otherwise, when tracing is running,
 * it opens a trace event first.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

internal class ConstraintLayoutComposableContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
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

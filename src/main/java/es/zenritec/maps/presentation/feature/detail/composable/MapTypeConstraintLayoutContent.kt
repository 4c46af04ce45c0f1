/*
 * Provides composable content with the (Composer, Int) shape: it skips to the group end when the
 * changed bits and composer allow, otherwise it fails after an optional trace.
 */
package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

private class MapTypeConstraintLayoutContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace event is only recorded while a trace is running, so untraced calls go
            // straight to the throw.
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // Sin contenido propio: siempre lanza NullPointerException
            throw NullPointerException()
        }
    }
}

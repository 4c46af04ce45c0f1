/*
 * Composable content callback that decides from the composer and its change mask whether to run
 * its body or skip its group; when it runs, it records a trace event only while tracing is active.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment

internal class SearchBoxCenterContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The first argument is true unless the low two bits equal 2, and the second passes bit 0;
        // with changed = 2 both mean nothing to redo.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1863689605, changed, -1,
                    "es.zenritec.core.presentation.composable.component.SearchBox.<anonymous>.<anonymous> (SearchBox.kt:184)"
                )
            }
            Alignment.Center

            throw NullPointerException()
        }
        // Reached when shouldExecute returns false, so the whole group's stored content is reused.
        composer.skipToGroupEnd()
    }
}

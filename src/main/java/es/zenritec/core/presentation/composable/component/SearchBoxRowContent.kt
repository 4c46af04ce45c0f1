/*
 * Composable content for a row that asks the composer whether its body must run, based on the
 * change mask, and otherwise skips the group. When it runs, it records a trace event only while
 * tracing is active.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SearchBoxRowContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits hold the change state and bit 0 alone is passed as the second argument.
        // Example: changed = 2 makes the first argument false and the second 0, so the composer
        // may skip; changed = 3 makes the first argument true.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    807960390, changed, -1,
                    "es.zenritec.core.presentation.composable.component.SearchBox.<anonymous>.<anonymous> (SearchBox.kt:87)"
                )
            }
            Modifier.fillMaxWidth().padding(10.dp)
            Alignment.CenterVertically

            throw NullPointerException()
        }
        // Only reached when the composer chose not to execute, so the group's previous output is
        // kept.
        composer.skipToGroupEnd()
    }
}

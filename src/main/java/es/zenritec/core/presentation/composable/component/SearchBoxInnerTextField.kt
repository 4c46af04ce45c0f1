/*
 * Composable slot that receives the inner text field composable together with the composer and
 * change mask. It folds whether that lambda instance changed into a dirty mask and then lets the
 * composer decide whether to run or skip.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class SearchBoxInnerTextField : (Function2<Composer, Int, Unit>, Composer, Int) -> Unit {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        // Record whether the inner text field lambda changed since the last composition.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changedInstance(innerTextField)) 4 else 2
        }
        // Mask 0x13 keeps bits 0, 1 and 4. Example: changed = 16 with an unchanged lambda gives
        // dirty = 18, which masks to 18, so skipping is allowed; a changed lambda gives dirty =
        // 20, which masks to 16, so the body runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -252405465, dirty, -1,
                    "es.zenritec.core.presentation.composable.component.SearchBox.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchBox.kt:104)"
                )
            }
            Modifier.fillMaxWidth()
            Alignment.CenterStart

            throw NullPointerException()
        }
        // Reached only when shouldExecute says no, leaving the previously composed content in
        // place.
        composer.skipToGroupEnd()
    }
}

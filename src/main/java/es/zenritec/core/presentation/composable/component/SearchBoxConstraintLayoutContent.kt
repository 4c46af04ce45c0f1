/*
 * Composable content lambda for a constraint layout that takes a composer and a change mask. It
 * skips its group when the mask's low two bits equal 2 and the composer reports skipping;
 * otherwise it opens a trace section and continues.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class SearchBoxConstraintLayoutContent : Lambda<Unit>(0), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group untouched.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The key and mask passed to traceEventStart tag this group, and nothing is recorded
        // unless a trace is running.
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        throw NullPointerException()
    }
}

/*
 * A composable content function that returns at once when skipping is allowed. Otherwise it starts
 * a trace event if tracing is active and then throws NullPointerException.
 */
package es.zenritec.coretemp.presentation.compose.component

import android.annotation.SuppressLint
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

@SuppressLint("RestrictedApi")
internal class PoiCardInfoPlaceholder : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, composition: Int) {
        // Same skip test as the layout content: the low two bits of composition equal 2 and the
        // composer is skipping. For example, 2 and 3 = 2.
        if ((composition and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                composition,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        throw NullPointerException()
    }
}

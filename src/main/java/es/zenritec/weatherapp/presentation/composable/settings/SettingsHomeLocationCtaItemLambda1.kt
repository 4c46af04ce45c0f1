/*
 * Two-argument function that casts its arguments to a Composer and an Int change mask. When the
 * mask's low two bits are 0b10 and the composer is skipping, it skips the group and returns Unit.
 * Otherwise it may start a trace event and then throws NullPointerException.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/** Compose view inlined lambda */
class SettingsHomeLocationCtaItemLambda1 protected constructor() : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        val composer = composerValue as Composer
        val changed = (changedValue as Number).toInt()
        // SKIP RECOMPOSITION LOGIC
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        if (isTraceInProgress()) {
            traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        throw NullPointerException()
    }
}

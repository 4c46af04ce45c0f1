/*
 * Content of MoonBox that forwards its captured expanded flag, display model and scroll callback
 * to MoonContent. The call is wrapped in a trace event while tracing is active.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback

/**
 * Content lambda of MoonBox that renders MoonContent.
 */
internal class MoonBoxContentLambda(
    private val expanded: Boolean,
    private val displayModel: WrapDisplayModel<*>,
    private val scrollCallback: BoxActionCallback,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // shouldExecute receives whether the low change bits differ from 2, along with bit 0 of
        // changed. When it returns false, the previous output is kept.
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(-652283444, changed, -1, "es.zenritec.moon.presentation.composable.MoonBox.<anonymous>.<anonymous> (MoonBox.kt:69)")
            }
            // Passing 0 gives MoonContent no change information about its arguments, so it
            // compares them itself.
            MoonContent(expanded = expanded, displayModel = displayModel, scrollCallback = scrollCallback, composer = composer, changed = 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

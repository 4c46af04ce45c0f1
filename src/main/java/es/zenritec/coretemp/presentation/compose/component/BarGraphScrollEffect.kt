/*
 * Effect body that reports a fixed analytics "scroll" event for the chart, but only while the
 * shared visibility flag is true.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.MutableState
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import kotlinx.coroutines.CoroutineScope

@Suppress("MatchingDeclarationName")
internal class BarGraphScrollEffect(
    private val onScroll: ((EventTrackDisplayModel) -> Unit)?,
    private val visible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the flag is false, or no callback was given, nothing is reported.
        if (visible.value) {
            onScroll?.invoke(
                EventTrackDisplayModel(
                    type = "scroll",
                    action = "scroll",
                    unit = "scroll_chart",
                    section = "forecast",
                    subsection = "trends",
                    scope = "chart",
                    temperatures = "scroll_chart_averageClimate",
                    actionDataToggle = null
                )
            )
        }
    }
}

/*
 * Handles a tap on one bar. It toggles the shared selection, passes the bar index to the optional
 * click callback, then reports a fixed analytics "access" event through the optional tracking
 * callback.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.MutableIntState
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

@Suppress("MatchingDeclarationName")
internal class BarGraphBarClick(
    private val index: Int,
    private val onBarClick: ((Int) -> Unit)?,
    private val onTrack: ((EventTrackDisplayModel) -> Unit)?,
    private val selectedIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // Tapping the selected bar clears the selection to -1, and tapping any other bar selects
        // it: with 2 selected, tapping 2 gives -1 and tapping 3 gives 3.
        selectedIndex.intValue = if (selectedIndex.intValue != index) index else -1
        onBarClick?.invoke(index)
        onTrack?.invoke(
            EventTrackDisplayModel(
                type = "click",
                action = "access",
                unit = "access_detail_info",
                section = "forecast",
                subsection = "trends",
                scope = "detail",
                temperatures = "access_detail_info_averageClimate"
            )
        )
    }
}

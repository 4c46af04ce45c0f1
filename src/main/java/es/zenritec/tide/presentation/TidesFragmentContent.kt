/*
 * Supplies a fragment's Compose content as a plain (Composer, Int) function, choosing one of two
 * bodies by contentType. Type 0 renders tide detail rows from the view model's state, collected
 * with lifecycle awareness, and reports a screen view when detail data arrives. Any other value
 * delegates to the fragment's own TideList. The fragment's view model must be a TidesViewModel, or
 * the cast in the list body throws.
 */
package es.zenritec.tide.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.tide.presentation.composable.TideDetailItem
import es.zenritec.tide.presentation.model.TideChartDisplayModel

class TidesFragmentContent(
    private val fragment: TidesFragment,
    private val contentType: Int
) : Function2<Composer, Int, Unit> {

    private val tideListContent: @Composable () -> Unit = { TideListContent() }

    private val tideList: @Composable () -> Unit = { fragment.TideList() }

    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 selects the state-driven detail list; every other value, negatives included,
        // falls back to the fragment's TideList.
        val content: @Composable () -> Unit = when (contentType) {
            0 -> tideListContent
            else -> tideList
        }
        // A composable lambda compiles to (Composer, Int) -> Unit and runs on the given composer
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun TideListContent() {
        val state by (fragment.viewModel as TidesViewModel).state.collectAsStateWithLifecycle()

        // Keyed on the day list, so tracking runs again each time that list changes to a new
        // value, and only when its first element is a TideChartDisplayModel carrying point detail
        // data.
        LaunchedEffect(state.tidesByDayList) {
            state.tidesByDayList?.first?.let { tides ->
                if ((tides as? TideChartDisplayModel)?.pointData?.tideDetailsByDay != null) {
                    fragment.screenTracker.ifPresent { it.trackScreen(TidesFragment.SCREEN_NAME) }
                }
            }
        }

        state.tidesByDayList?.first?.pointData?.tideDetailsByDay?.let {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                it.forEach { tide ->
                    TideDetailItem(null, tide)
                }
            }
        }
    }
}

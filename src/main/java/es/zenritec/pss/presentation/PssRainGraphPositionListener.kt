/*
 * Handles a tab selection. It acts only when the index differs from the stored one: it stores the
 * new index, then asks the view model to change to that entry's altitude.
 */
package es.zenritec.pss.presentation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

internal class PssRainGraphPositionListener(
    private val fragment: PssRainGraphFragment,
    private val selectedIndex: MutableIntState,
    private val uiState: State<PssRainGraphViewModel.UiState>
) : (Pair<Number, Boolean?>) -> Unit {
    override fun invoke(pair: Pair<Number, Boolean?>) {
        val index = pair.first.toInt()
        if (index != selectedIndex.intValue) {
            selectedIndex.intValue = index
            val viewModel = fragment.viewModel
            // An index outside heights throws here, after selectedIndex has already changed.
            val altitude = uiState.value.heights[index].altitude
            viewModel.changeHeight(altitude)
        }
    }
}

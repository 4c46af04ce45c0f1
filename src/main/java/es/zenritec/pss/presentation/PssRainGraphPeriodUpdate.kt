package es.zenritec.pss.presentation

import kotlinx.coroutines.flow.update

/** Stores the chart's dates and selected position in the view model state. */
internal class PssRainGraphPeriodUpdate(
    private val viewModel: PssRainGraphViewModel
) : Function2<List<ETDate>, Int, Unit> {
    /**
     * Replaces info as a whole; p2 is not checked against the size of p1.
     */
    override fun invoke(p1: List<ETDate>, p2: Int) {
        viewModel._state.update {
            it.copy(
                info = p1 to p2
            )
        }
    }
}

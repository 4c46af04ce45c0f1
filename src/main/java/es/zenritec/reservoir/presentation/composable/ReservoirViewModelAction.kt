package es.zenritec.reservoir.presentation.composable

/**
 * What a reservoir box hands its view model on each start of the box (BaseReservoirBox): the box's
 * url.
 */
sealed class ReservoirViewModelAction {
    data class BackClick(val url: String) : ReservoirViewModelAction()
}

/*
 * On each call, writes a navigate-to-sea-sports screen flow status into the fragment view model's
 * mutableScreenFlow.
 */
package es.zenritec.maps.presentation.feature.detail

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

internal class NavigateToSeaSportsAction(
    private val fragment: MapDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.mutableScreenFlow.value = ScreenFlowStatus.SeaSportsFlow.NavigateToSeaSports()
    }
}

/*
 * When invoked, first shows the no-favorites card, then asks for search navigation by setting
 * mutableScreenFlow with the "fromWidget" origin.
 */
package es.zenritec.weatherapp.presentation.view.widget

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

class SearchFlowAction1(private val fragment: WidgetConfigFragment) : () -> Unit {
    override fun invoke() {
        fragment.setEmptyStateVisibility(true)
        fragment.viewModel.mutableScreenFlow.value =
            ScreenFlowStatus.SearchFlow.NavigateToSearch("fromWidget")
    }
}

package es.zenritec.weatherapp.presentation.view.pager

import es.zenritec.weatherapp.presentation.viewmodel.HomePagerViewModel

/**
 * Dismisses the steeper tooltip and marks it as shown for the session.
 */
class HomePagerTooltipDismissAction(
    private val viewModel: HomePagerViewModel,
) : () -> Unit {
    override fun invoke() {
        // The flag is saved before the visible state is cleared; repeated calls rewrite the same
        // values.
        viewModel.configurationUseCase.repository.setBooleanValue("is_show_steeper_tooltip_in_this_session", true)
        viewModel.mutableSteeperTooltipVisible.value = false
    }
}

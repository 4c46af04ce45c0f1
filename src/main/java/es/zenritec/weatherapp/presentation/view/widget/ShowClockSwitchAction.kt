/*
 * Switch callback that stores the inverse of checked as showClock, saves the widget, and then
 * tracks a click event from the widget settings screen.
 */
package es.zenritec.weatherapp.presentation.view.widget

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import kotlinx.coroutines.flow.update

internal class ShowClockSwitchAction(
    private val fragment: WidgetConfigFragment
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.uiStateFlow.update { it.copy(showClock = checked.not()) }
        viewModel.saveWidget()
        fragment.trackEvent(EventTrackDisplayModel(
            event = "click",
            name = "switch",
            interactionAction = if (!checked) "showClock - on" else "showClock - off",
            interactionLocation = "settings_widget"
        ))
    }
}

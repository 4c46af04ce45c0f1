/*
 * Switch callback that stores the inverse of checked as the transparent background flag, then
 * saves the widget.
 */
package es.zenritec.weatherapp.presentation.view.widget

import kotlinx.coroutines.flow.update

internal class ShowClockStateAction(
    private val fragment: WidgetConfigFragment
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val viewModel = fragment.viewModel
        // For example, checked true stores backgroundTypeTransparent false. Saving runs
        // afterwards, so the flow already holds the new value at that point.
        viewModel.uiStateFlow.update { it.copy(backgroundTypeTransparent = checked.not()) }
        viewModel.saveWidget()
    }
}

/*
 * Suspending effect block that passes the selected weather info radio button from the UI state to
 * the fragment's setContentVisibility.
 */
package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.runtime.State
import es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel
import kotlinx.coroutines.CoroutineScope

internal class WidgetWeatherInfoEffect(
    private val uiState: State<WidgetConfigViewModel.WidgetConfigUiState>,
    private val fragment: WidgetConfigFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is read when the block runs, so each run applies the selection that is current
        // at that moment.
        val selected = uiState.value.selectedWeatherInfoRadioButton
        fragment.setContentVisibility(selected)
    }
}

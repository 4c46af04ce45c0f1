/*
 * Copies uiState's showClock flag onto the visibility of a child of emptyFavoritesContainer found
 * by numeric id. A missing child is skipped by the ?. call.
 */
package es.zenritec.weatherapp.presentation.view.widget

import android.view.View
import androidx.compose.runtime.State
import androidx.core.view.isVisible
import es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel

class ContentVisibilityUpdate(
    private val fragment: WidgetConfigFragment,
    private val uiState: State<WidgetConfigViewModel.WidgetConfigUiState>
) {
    fun run() {
        val showClock = uiState.value.showClock
        fragment.binding.emptyFavoritesContainer.findViewById<View?>(2131429272)
            ?.isVisible = showClock
    }
}

/*
 * Shows the toolbar's legend title on the main thread and does nothing while the state's
 * legendEnabled is null.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.compose.runtime.State
import es.zenritec.coretemp.presentation.extensions.runOnMainThread

internal fun MapDetailFragment.showLegendTitle(uiState: State<MapDetailViewModel.UiState>) {
	val legendEnabled = uiState.value.legendEnabled ?: return
	binding.toolbar.runOnMainThread {
		showLegendMapTitle(legendEnabled)
	}
}

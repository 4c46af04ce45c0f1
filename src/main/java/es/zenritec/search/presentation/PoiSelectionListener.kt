/*
 * Holds two callback objects that are used as plain functions. One reacts to a poi tapped in the
 * list, and the other keeps a poi as pending after a confirmation answer.
 */
package es.zenritec.search.presentation

import androidx.compose.ui.platform.SoftwareKeyboardController
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import kotlinx.coroutines.flow.update

class PoiSelectionListener(
    private val fragment: SearchFragment,
    private val keyboardController: SoftwareKeyboardController?,
) : (PoiDisplayModel) -> Unit {
    override operator fun invoke(poi: PoiDisplayModel) {
        // Navigating back comes before hiding the keyboard and selecting the poi. The fragment's
        // viewModel must be a SearchViewModel and its activity a MainListener, or the casts throw
        // ClassCastException.
        if ((fragment.viewModel as SearchViewModel).shouldShowBackButton()) (fragment.activity as MainListener).navigateBack()
        keyboardController?.hide()
        (fragment.viewModel as SearchViewModel).selectPoi(poi, true, null)
    }
}

class PoiConfirmationListener(
    private val viewModel: SearchViewModel,
    private val poi: PoiDisplayModel?,
) : (Boolean) -> Unit {
    override operator fun invoke(confirmed: Boolean) {
        // Stores the poi in the ui state only once confirmed
        if (confirmed) {
            viewModel.uiState.update { it.copy(pendingPoi = poi) }
        }
    }
}

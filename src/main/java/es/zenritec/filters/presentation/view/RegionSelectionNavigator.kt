/*
 * Passes a chosen region back to the previous screen. When regionSelected is set, it converts the
 * selection with toJson2, wraps it in a Bundle under "regionType" and stores it on the previous
 * back stack entry under the same key.
 */
package es.zenritec.filters.presentation.view

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController
import es.zenritec.core.domain.extensions.toJson2
import es.zenritec.coretemp.presentation.extensions.setPreviousBackStackValue
import es.zenritec.filters.presentation.viewmodel.FilterRegionViewModel

/** Handles navigation result when a region is selected. */
internal class RegionSelectionNavigator(
    private val state: State<FilterRegionViewModel.UiState>,
    private val fragment: FilterRegionFragment
) {
    fun run() {
        val selected = state.value.regionSelected
        // Null until a row is clicked, so the run on first composition does nothing.
        if (selected != null) {
            val navController = fragment.findNavController()
            val bundle = Bundle().apply { putSerializable("regionType", selected.toJson2()) }
            navController.setPreviousBackStackValue("regionType", bundle)
        }
    }
}

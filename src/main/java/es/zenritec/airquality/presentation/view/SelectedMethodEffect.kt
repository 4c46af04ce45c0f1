/*
 * Sends the method chosen in the selector bottom sheet back to the previous navigation entry under
 * the key selector_method_selected. Each call reads the Compose state once and does nothing while
 * no method is selected. Because invoke is a suspend operator, it can be called from a coroutine.
 */
package es.zenritec.airquality.presentation.view

import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController

import es.zenritec.airquality.presentation.viewmodel.AirQualitySelectorBottomSheetViewModel
import es.zenritec.coretemp.presentation.extensions.setPreviousBackStackValue

internal class SelectedMethodEffect(
    private val uiState: State<AirQualitySelectorBottomSheetViewModel.UiState>,
    private val dialog: AirQualitySelectorBottomSheetDialog
) {
    suspend operator fun invoke() {
        uiState.value.onsSelectedMethod?.let { selectedMethod ->
            dialog.findNavController().setPreviousBackStackValue(
                "selector_method_selected",
                selectedMethod
            )
        }
    }
}

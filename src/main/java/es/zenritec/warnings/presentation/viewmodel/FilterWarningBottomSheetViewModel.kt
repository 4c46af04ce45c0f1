/*
 * View model for the warning filter bottom sheet. A FilterWarningBundleParam event stores the
 * current filter, marks each generic warning type as selected when its order matches that filter,
 * and publishes the list through uiState. Tapping a type records it as selectedWarningType in the
 * same state.
 */
package es.zenritec.warnings.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.display.common.CommonWarningFilterDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WarningTypeDisplayModel
import es.zenritec.coretemp.presentation.model.filter.FilterWarningBundleParam
import es.zenritec.coretemp.presentation.model.filter.SelectedWarningDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FilterWarningBottomSheetViewModel @Inject constructor(
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {

    /**
     * The warnings field lists the types with their selected flags; selectedWarningType stays null
     * until a type is tapped.
     */
    data class WarningsFiltersUiState(
        val warnings: List<WarningTypeDisplayModel>,
        val selectedWarningType: SelectedWarningDisplayModel?
    )

    private val _uiState = MutableStateFlow(
        WarningsFiltersUiState(emptyList(), null)
    )
    val uiState = _uiState.asStateFlow()

    private var warningTypes: List<WarningTypeDisplayModel> = listOf()

    /**
     * Set only by onEvent. Reading it before a FilterWarningBundleParam arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedWarningFilter: String

    override fun onEvent(event: Any?) {
        (event as? FilterWarningBundleParam)?.let {
            selectedWarningFilter = it.type

            viewModelScope.launch {
                warningTypes = CommonWarningFilterDisplayModel.Generic.warningTypes
                // Sets the selected flag on each item in place. A type matches when its order, as
                // text, equals the filter; for example, order 3 matches filter "3".
                warningTypes.forEach { type -> type.selected = type.order.toString() == selectedWarningFilter }
                // Only warnings is replaced, so a selectedWarningType from an earlier tap is kept.
                _uiState.update { currentState ->
                    currentState.copy(warnings = warningTypes.toMutableList())
                }
            }
        }
    }

    /** The tapped type becomes the selection that the sheet hands back. */
    fun onWarningTypeSelected(model: WarningTypeDisplayModel) {
        _uiState.update { it.copy(selectedWarningType = SelectedWarningDisplayModel(model.order)) }
    }
}

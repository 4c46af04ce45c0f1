/*
 * Keeps the state of a warning-type filter sheet. setFilterParam stores the chosen filter string,
 * marks the matching generic warning type as selected, and publishes the list through the
 * read-only uiStateFlow.
 */
package es.zenritec.warnings.presentation.view

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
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

/**
 * ViewModel for CustomFilterWarningBottomSheet.
 */
@HiltViewModel
class CustomFilterWarningBottomSheetViewModel
    @Inject
    constructor() : BaseViewModel() {
        // Starts with an empty list and no selected type. Only the warnings field is ever changed
        // here.
        private val uiState =
            MutableStateFlow(WarningsFiltersUiState(warnings = listOf(), selectedWarningType = null))
        val uiStateFlow = uiState.asStateFlow()

        // Replaced with the generic type list on each accepted setFilterParam call.
        var warningTypes: List<WarningTypeDisplayModel> = listOf()

        /**
         * ID para recuperar el indicador de selección de la señal
         */
        private lateinit var selectedWarningFilter: String

        // A null param or a param that is not FilterWarningBundleParam is ignored, and the state
        // stays unchanged.
        override fun setFilterParam(param: Any?) {
            param?.let {
                (param as? FilterWarningBundleParam)?.let {
                    selectedWarningFilter = it.selectedFilter
                    // Runs asynchronously, so uiStateFlow may change after setFilterParam returns.
                    viewModelScope.launch {
                        warningTypes = CommonWarningFilterDisplayModel.Generic.types
                        // Selection matches text. With entries whose types print as A and B and a
                        // filter of B, only the second entry is selected.
                        warningTypes.forEach { it.isSelected = it.type.toString() == selectedWarningFilter }

                        // toMutableList puts a new list in the state, but it holds the same entry
                        // objects.
                        uiState.update { state ->
                            state.copy(warnings = warningTypes.toMutableList())
                        }
                    }
                }
            }
        }

        data class WarningsFiltersUiState(
            val warnings: List<WarningTypeDisplayModel>,
            val selectedWarningType: SelectedWarningDisplayModel?,
        )
    }

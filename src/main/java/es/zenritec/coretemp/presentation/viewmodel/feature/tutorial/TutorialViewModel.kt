/*
 * Holds the tutorial screen's state: showTutorial starts as null and becomes Unit after the first
 * event, and uiState exposes it read-only.
 */
package es.zenritec.coretemp.presentation.viewmodel.feature.tutorial

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TutorialViewModel @Inject constructor(
    val flavorProvider: FlavorProvider,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {

    data class UiState(
        val showTutorial: Unit?,
    )

    private val mutableUiState = MutableStateFlow(UiState(null))

    internal val uiState = mutableUiState.asStateFlow()

    /**
     * Any call sets showTutorial to Unit on viewModelScope, whatever args holds. UiState is a data
     * class, so later calls produce an equal value, and StateFlow does not notify collectors
     * again.
     */
    override fun onEvent(args: Any?) {
        viewModelScope.launch {
            mutableUiState.value = UiState(showTutorial = Unit)
        }
    }
}

/*
 * Loads flu data and turns it into a display list that FluScreen reads through a StateFlow of
 * UiState. Each event runs base handling, refreshes the sponsored toolbar when the event is a
 * String, shows the loader and subscribes to the repository flow. On success the list holds a
 * resume item followed by one item per region. On error, a retry callback shows the loader again,
 * waits, and fetches once more.
 */
package es.zenritec.flu.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.flu.domain.GetFluUseCase
import es.zenritec.flu.domain.model.FluData
import es.zenritec.flu.presentation.mapper.FluRegionDisplayMapper
import es.zenritec.flu.presentation.mapper.FluResumeDisplayMapper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FluViewModel @Inject constructor(
    private val getFluUseCase: GetFluUseCase,
    private val regionMapper: FluRegionDisplayMapper,
    private val resumeMapper: FluResumeDisplayMapper,
    configurationUseCase: ConfigurationUseCase,
    sectionSponsorUseCase: GetSectionSponsorUseCase
) : BaseToolbarViewModel(configurationUseCase, sectionSponsorUseCase) {

    /**
     * Starts empty with isLoading true, so the screen shows loading before the first result; it is
     * public because FluFragment writes isLoading into it directly.
     */
    val _uiStateFlow = MutableStateFlow(UiState(emptyList(), true))
    val uiStateFlow: StateFlow<UiState> = _uiStateFlow.asStateFlow()

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        handleEvent(event)
        // The loader is shown before the fetch starts, so it is already visible while the
        // subscription begins.
        showDefaultLoader()
        getFluData()
    }

    override fun handleEvent(event: Any?) {
        when (event) {
            is String -> getSponsor(event) { updateToolbar(ToolbarType.Flu, null, sponsorDisplayModel = it, screenName = event) }
            else -> Unit
        }
    }

    override fun shouldHandleEvent(): Boolean = false

    private fun getFluData() {
        viewModelScope.launch {
            getFluUseCase.subscribe(
                getFluUseCase.fluRepository.getFluFlow(),
                createSubscriber(
                    { result ->
                        val fluData = result as FluData
                        // Example: with two regions the list has three items, the resume at index
                        // 0 and then the two region items in repository order.
                        val displayData = ArrayList<Any>()
                        displayData.add(resumeMapper.map(fluData))
                        displayData.addAll(regionMapper.mapList(fluData.regions))
                        // Only fluData is replaced; isLoading is left to the loader statuses the
                        // fragment handles.
                        _uiStateFlow.update { it.copy(fluData = displayData) }
                    },
                    { error ->
                        showError("flu_list", error, true) {
                            // Retry after a short delay
                            viewModelScope.launch {
                                // Runs in viewModelScope, so a pending retry is cancelled with the
                                // view model; the fetch is repeated only after the one-second wait
                                // and a second loader call.
                                showDefaultLoader(100)
                                delay(1000)
                                showDefaultLoader()
                                getFluData()
                            }
                        }
                    }
                )
            )
        }
    }

    data class UiState(
        val fluData: List<Any>,
        val isLoading: Boolean
    )
}

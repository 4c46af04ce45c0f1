/*
 * Loads pollen data for the region screen and exposes it as a read-only StateFlow of UiState for
 * the Compose layout. loadPollenData runs the base setup and subscribes to the sponsor from the
 * arguments. It fetches only while pollenData is empty, so repeat calls after a load with data do
 * not fetch again. Each result is mapped into a whole new UiState, and an error leads to a delayed
 * retry.
 */
package es.zenritec.pollen.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.pollen.domain.GetPollenDataUseCase
import es.zenritec.pollen.presentation.mapper.PollenDisplayMapper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PollenRegionViewModel @Inject constructor(
    private val pollenDataUseCase: GetPollenDataUseCase,
    private val pollenDisplayMapper: PollenDisplayMapper,
    configurationUseCase: ConfigurationUseCase,
    getSectionSponsorUseCase: GetSectionSponsorUseCase,
) : BasePollenViewModel(configurationUseCase, getSectionSponsorUseCase) {

    /**
     * Only this class writes the state; callers see it through uiState.
     */
    private val uiStateFlow = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    override fun loadPollenData(args: Any?) {
        super.loadPollenData(args)
        handleSponsorArgs(args)
        if (uiState.value.pollenData.isEmpty()) {
            // If args is not a WrapSponsorBundle or its timestamp is null, extraCode is null and
            // formatDate is skipped.
            val extraCode = ((args as? WrapSponsorBundle<*>)?.timestamp as String?)?.let { formatDate(it) }
            getPollenData(extraCode)
        }
    }

    override fun handleSponsorArgs(args: Any?) {
        // Null args, or args without a sponsor section, subscribe to nothing.
        args?.let {
            (args as? WrapSponsorBundle<*>)?.sectionSponsor?.let {
                observeSponsor(it) { sponsor -> updateSponsor(sponsor) }
            }
        }
    }

    private fun getPollenData(timestamp: String?) {
        setProgress()
        viewModelScope.launch {
            // The success callback replaces the entire state, so selectedTab and every other field
            // come from the mapper, not from the previous value.
            val observer = createSubscriber(
                { pollenData -> uiStateFlow.value = pollenDisplayMapper.map(pollenData, timestamp) },
                { error ->
                    handleError(error) {
                        // Retries the request after a short delay
                        viewModelScope.launch {
                            // Each time handleError runs this callback, progress is set to 100,
                            // then after one second a new attempt starts. The attempt resets
                            // progress through setProgress, and this code sets no limit on
                            // retries.
                            setProgress(100)
                            delay(1000)
                            getPollenData(timestamp)
                        }
                    }
                },
            )
            pollenDataUseCase(observer)
        }
    }

    /**
     * The defaults describe the not-yet-loaded screen: empty lists, no lastUpdate and the first
     * tab selected.
     */
    data class UiState(
        val pollenData: List<PollenDisplayModel> = listOf(),
        val pollen: List<PollenDisplay> = listOf(),
        val tabs: List<String> = listOf(),
        val lastUpdate: String? = null,
        val selectedTab: Int = 0
    )
}

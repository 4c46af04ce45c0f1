/*
 * Holds the state of the coast list screen as a StateFlow, with tabs for Spain and Portugal, the
 * coasts of the selected country and a loading flag. Each onEvent call stores a String payload as
 * the country code and loads the sponsor that configures the toolbar. Only while the tabs list is
 * still empty does onEvent build the tabs in the order set by the configured country and request
 * coasts for the selected tab's country. requestCoasts runs the use case in viewModelScope, maps
 * the results, caches them per country in coastsByCountry and publishes them.
 */
package es.zenritec.coasts.presentation.feature.list

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coasts.domain.GetCoastsUseCase
import es.zenritec.coasts.domain.model.Coast
import es.zenritec.coasts.presentation.mapper.CoastDisplayMapper
import es.zenritec.coasts.presentation.model.CoastDisplayModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CoastListViewModel @Inject constructor(
    private val getCoastsUseCase: GetCoastsUseCase,
    private val coastDisplayMapper: CoastDisplayMapper,
    private val configurationUseCase: ConfigurationUseCase,
    getSectionSponsor: GetSectionSponsorUseCase
) : BaseToolbarViewModel(configurationUseCase, getSectionSponsor) {

    /**
     * selectedTab is an index into tabs, which getSelectedCountry relies on.
     */
    data class UiState(
        val coastsList: List<CoastDisplayModel>,
        val tabs: List<AnimatedTabItemDisplayModel>,
        val selectedTab: Int,
        val isLoading: Boolean
    )

    /**
     * The state starts out loading and with no tabs, and the empty tabs list is what lets the
     * first onEvent call build the tabs and start the first load.
     */
    val mutableUiState =
        MutableStateFlow(
            UiState(
                selectedTab = 0,
                coastsList = emptyList(),
                tabs = emptyList(),
                isLoading = true
            )
        )
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    private var countryCode: String? = null
    /**
     * Caches the mapped coasts under the country code they were requested with, such as "es" or
     * "pt".
     */
    val coastsByCountry: MutableMap<String, List<CoastDisplayModel>> = mutableMapOf()

    /**
     * A payload that is not a String is ignored, so the country code and toolbar stay unchanged.
     */
    override fun handleEvent(data: Any?) {
        (data as? String)?.let {
            countryCode = it
            getSponsor(it) { sponsor -> updateToolbarConfiguration(sponsor) }
        }
    }

    private fun updateToolbarConfiguration(sponsor: SponsorDisplayModel?) {
        // The back icon is shown only when isToolbarVisible is false.
        val toolbarIconType = if (!isToolbarVisible) { ToolbarIconType.Back(NavBackAction(this)) }
        else null

        updateToolbar(
            type = ToolbarType.Coasts,
            leftIcon = toolbarIconType,
            sponsorDisplayModel = sponsor,
            screenName = "coasts"
        )
    }

    /**
     * This always returns false, while onEvent calls handleEvent directly.
     */
    override fun shouldHandleEvent(): Boolean {
        return false
    }

    override fun onEvent(data: Any?) {
        super.onEvent(data)
        handleEvent(data)

        // Only the first event, or any event while the tabs are still empty, builds the tabs and
        // triggers loading.
        if (uiState.value.tabs.isEmpty()) {
            // If the configuration says "pt", the tabs are [PortugalCoast(1), SpainCoast(2)], and
            // with selectedTab 0 getSelectedCountry returns "pt". Any other value puts SpainCoast
            // first and gives "es".
            val isPortugal = configurationUseCase.getStringByKey("CONFIG_COUNTRY_ID") == "pt"
            val tabs =
                if (isPortugal)
                    listOf(
                        AnimatedTabItemDisplayModel.PortugalCoast(1, "1"),
                        AnimatedTabItemDisplayModel.SpainCoast(2, "2", false)
                    )
                else
                    listOf(
                        AnimatedTabItemDisplayModel.SpainCoast(1, "1", true),
                        AnimatedTabItemDisplayModel.PortugalCoast(2, "2")
                    )

            // The tabs have to be published before getSelectedCountry runs, because it indexes
            // into them.
            mutableUiState.update { it.copy(tabs = tabs) }

            val selectedCountry = getSelectedCountry()
            val coastsForCountry = coastsByCountry[selectedCountry]
            // A country that is missing from the cache or has a cached empty list is both fetched.
            if (coastsForCountry.isNullOrEmpty()) {
                requestCoasts(selectedCountry)
            }
        }
    }

    fun requestCoasts(country: String) {
        viewModelScope.launch {
            // isLoading stays true until either the success callback or the error callback clears
            // it.
            mutableUiState.update { it.copy(isLoading = true) }

            getCoastsUseCase.execute(
                country,
                createSubscriber(
                    onSuccess = { coasts ->
                        (coasts as? List<Coast>)?.let {
                            val mappedCoasts = it.map { coastModel -> coastDisplayMapper.map(coastModel) }
                            // The cache is written before the filter reads it, so the filter
                            // returns the list that was just mapped.
                            coastsByCountry[country] = mappedCoasts
                            val filteredCoasts = filterCoastsByCountry(country)
                            mutableUiState.update { it.copy(coastsList = filteredCoasts, isLoading = false) }
                        }
                    },
                    onError = {
                        mutableUiState.update { it.copy(isLoading = false) }
                    }
                )
            )
        }
    }

    /**
     * An unknown or null key gives an empty list rather than null.
     */
    private fun filterCoastsByCountry(county: String?): List<CoastDisplayModel> {
        return coastsByCountry[county] ?: emptyList()
    }

    /**
     * The tabs list must not be empty, because indexing it at the initial empty state throws. Any
     * tab that is not SpainCoast maps to "pt".
     */
    fun getSelectedCountry() = uiState.value.tabs[uiState.value.selectedTab].let {
        if (it is AnimatedTabItemDisplayModel.SpainCoast) "es" else "pt"
    }
}

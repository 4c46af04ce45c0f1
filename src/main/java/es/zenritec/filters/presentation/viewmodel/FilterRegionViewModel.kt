/*
 * Loads either provinces or municipalities for a filter screen, maps them to display models and
 * publishes them through a StateFlow with any preselected entry marked. onEvent reads a
 * FilterRegionBundleParam, turns sentinel values into null, stores mode and activityType, then
 * launches a coroutine that wraps the use-case subscription between showDefaultLoader and
 * hideLoader. Loaded lists go through FilterListCallback, while failures or a missing parameter
 * set infoType to ErrorData. handleEvent builds the toolbar and sends the stored mode and
 * activityType to analytics, so it sees whatever the latest onEvent left there.
 */
package es.zenritec.filters.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetMunicipalitiesUseCase
import es.zenritec.coretemp.domain.interactor.GetRegionsUseCase
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.filter.FilterRegionBundleParam
import es.zenritec.coretemp.presentation.model.filter.FilterRegionDisplayModel
import es.zenritec.core.presentation.model.filter.SelectedRegionDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.core.domain.model.Region
import es.zenritec.filters.presentation.mapper.FilterRegionDisplayMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FilterRegionViewModel @Inject constructor(
    private val regionsUseCase: GetRegionsUseCase,
    private val mapper: FilterRegionDisplayMapper,
    private val municipalitiesUseCase: GetMunicipalitiesUseCase,
    configurationUseCase: ConfigurationUseCase,
) : BaseToolbarViewModel(configurationUseCase, null) {

    /**
     * All three fields start null until a load succeeds or fails.
     */
    val mutableUiState =
        MutableStateFlow(UiState(null, null, null))

    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * Replaced as a whole on each successful load; FilterListCallback then sets isSelected on one
     * of its items.
     */
    var displayRegions: List<FilterRegionDisplayModel> = listOf()

    /**
     * Set from regionType on every onEvent. Only "regions" takes the provinces branch; any other
     * value loads municipalities.
     */
    var mode: String = ""
    /**
     * Both fields stay empty strings until the first onEvent with a bundle.
     */
    var activityType: String = ""

    override fun onEvent(event: Any?) {
        super.onEvent(event)

        (event as? FilterRegionBundleParam)?.let { filterRegionBundleParam ->
            val regionId = filterRegionBundleParam.regionId
            // "all" and "" both become null, so no type filter is passed on. The municipalities
            // branch turns null back into "" through orEmpty.
            val filterType = filterRegionBundleParam.filterType?.takeIf {
                it !in listOf("all", "")
            }
            // "-1" stands for no sport and is passed as null.
            val selectedSport =
                filterRegionBundleParam.selectedSport.takeIf { it != "-1" }
            mode = filterRegionBundleParam.regionType
            // "-1" means nothing is preselected, so no entry gets marked.
            val idToKeep = regionId.takeIf { it != "-1" }

            if (mode == "regions") {
                // The match ignores case, so "ski" gives "SKI". A null filterType becomes "" and
                // falls through to "SEA_SPORTS".
                activityType = when (filterType.orEmpty().uppercase()) {
                    "SKI" -> "SKI"
                    "BEACHES" -> "BEACHES"
                    else -> "SEA_SPORTS"
                }
                viewModelScope.launch {
                    showDefaultLoader()
                    regionsUseCase.subscribe(
                        regionsUseCase.repository.getRegions(filterType, selectedSport),
                        createSubscriber(
                            {
                                // The result is cast unchecked to List<Region>; the callback maps
                                // it, marks idToKeep and publishes it.
                                FilterListCallback(
                                    this@FilterRegionViewModel,
                                    idToKeep
                                )(it as List<Region>)
                            },
                            { mutableUiState.update { state -> state.copy(infoType = ImageInfoType.ErrorData) } }
                        )
                    )
                    hideLoader()
                }
            } else {
                // The municipalities branch always records "BEACHES", whatever filterType was.
                activityType = "BEACHES"
                viewModelScope.launch {
                    showDefaultLoader()
                    municipalitiesUseCase.subscribe(
                        municipalitiesUseCase.repository.getMunicipalities(filterType.orEmpty()),
                        createSubscriber(
                            { FilterListCallback(this@FilterRegionViewModel, idToKeep)(it as List<Region>) },
                            { mutableUiState.update { state -> state.copy(infoType = ImageInfoType.ErrorData) } }
                        ))
                    hideLoader()
                }
            }
        } ?: run {
            // Any event that is not a FilterRegionBundleParam is reported as a data error.
            mutableUiState.update { it.copy(infoType = ImageInfoType.ErrorData) }
        }
    }

    /**
     * Events of any other type leave the toolbar untouched.
     */
    override fun handleEvent(event: Any?) {
        (event as? FilterRegionBundleParam)?.apply {
            val title = if (regionType == "regions") {
                ToolbarType.SelectProvince
            } else {
                ToolbarType.SelectMunicipality
            }

            // The back icon is added only while isToolbarVisible is false. Pressing it sets the
            // screen flow to NavBack.
            updateToolbar(
                type = title,
                leftIcon = if (!isToolbarVisible) ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack } else null,
                screenName = AnalyticsAppStructure.FilterRegion(activityType, mode).screenViewModel?.screenName
            )
        }
    }

    // Maps the loaded list, marks the preselected entry and publishes it to the UI state.
    private class FilterListCallback(
        private val viewModel: FilterRegionViewModel,
        private val selectedId: String?
    ) : (List<Region>) -> Unit {
        override fun invoke(filterList: List<Region>) {
            viewModel.displayRegions = viewModel.mapper.mapList(filterList)
            // Only the first display model whose regionId matches is marked. With no match, every
            // entry stays unselected.
            selectedId?.let { id ->
                val matchedRegion = viewModel.displayRegions.find { it.regionId == id }
                matchedRegion?.isSelected = true
            }
            // copy keeps the current infoType, so an earlier ErrorData stays next to the new list.
            viewModel.mutableUiState.update { it.copy(regionData = viewModel.displayRegions) }
        }
    }

    data class UiState(
        val regionData: List<FilterRegionDisplayModel>?,
        val infoType: ImageInfoType?,
        val regionSelected: SelectedRegionDisplayModel?
    )
}

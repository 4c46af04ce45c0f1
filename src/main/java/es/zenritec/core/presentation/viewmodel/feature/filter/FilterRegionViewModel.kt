/*
 * Fills a filter picker with either regions or municipalities, depending on the
 * FilterRegionBundleParam handed to onResult. onResult normalises the bundle's "-1" and "all"
 * sentinels, picks a repository call, maps the result to display models and marks any preselected
 * entry before publishing it on regionsData. Load failures and unusable arguments put
 * ImageInfoType.ErrorData on viewState. handleEvent builds the toolbar and analytics tag from
 * contentType and selectedType, which only onResult sets, so the tag reflects whichever bundle
 * onResult last received.
 */
package es.zenritec.core.presentation.viewmodel.feature.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.interactor.GetMunicipalitiesUseCase
import es.zenritec.core.domain.interactor.GetRegionsUseCase
import es.zenritec.core.presentation.analytics.AnalyticsAppStructure
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.helpers.SafeLiveData
import es.zenritec.core.presentation.mapper.FilterRegionDisplayMapper
import es.zenritec.core.presentation.model.customview.ImageInfoType
import es.zenritec.core.presentation.model.customview.ToolbarIconType
import es.zenritec.core.presentation.model.customview.ToolbarType
import es.zenritec.core.presentation.model.filter.FilterRegionBundleParam
import es.zenritec.core.presentation.model.filter.FilterRegionDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.core.presentation.viewmodel.BaseToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FilterRegionViewModel @Inject constructor(
    private val regionsUseCase: GetRegionsUseCase,
    private val regionDisplayMapper: FilterRegionDisplayMapper,
    private val municipalitiesUseCase: GetMunicipalitiesUseCase
) : BaseToolbarViewModel(null) {

    /**
     * Backing list for regionsData; each successful load replaces the value wholesale.
     */
    private val _regionsLiveData: MutableLiveData<List<FilterRegionDisplayModel>> =
        MutableLiveData()
    val regionsData: LiveData<List<FilterRegionDisplayModel>> = _regionsLiveData

    private val _viewStateLiveData: MutableLiveData<ImageInfoType> = MutableLiveData()
    val viewState: LiveData<ImageInfoType> = _viewStateLiveData

    private val _navigationLiveData = SafeLiveData<ScreenFlowStatus>()
    val navigation: LiveData<ScreenFlowStatus> = _navigationLiveData

    /**
     * Holds the last mapped list so the preselected item can be flagged on the same objects that
     * are then published.
     */
    private var regionDisplayModels: List<FilterRegionDisplayModel> = emptyList()

    /**
     * Set from the bundle's regionType; "regions" selects the region branch, and any other value
     * selects municipalities.
     */
    private var contentType: String = ""
    /**
     * Analytics filter category, one of "SKI", "BEACHES" or "SEA_SPORTS"; it stays empty until
     * onResult receives a FilterRegionBundleParam.
     */
    private var selectedType: String = ""

    override fun onResult(args: Any?) {
        super.onResult(args)
        (args?.takeIf { arg -> arg.isNotNull() } as? FilterRegionBundleParam)?.let {
            contentType = it.regionType
            // An empty or "all" filter type means no filter
            val type =
                if (it.filterType.isNullOrEmpty() || it.filterType == "all") null else it.filterType
            // "-1" is the bundle's marker for no sport, so it becomes null and the repository
            // receives no sport filter.
            val sport = it.selectedSport.takeIf { str -> str != "-1" }
            val regionId = it.regionId.takeIf { str -> str != "-1" }
            // Only the exact string "regions" takes this branch; any other regionType falls
            // through to municipalities.
            if (contentType == "regions") {
                // Case-insensitive match: "ski" gives "SKI", "Beaches" gives "BEACHES", and a null
                // type (empty or "all") or any other value gives "SEA_SPORTS".
                selectedType = when (type?.uppercase().orEmpty()) {
                    "SKI" -> "SKI"
                    "BEACHES" -> "BEACHES"
                    else -> "SEA_SPORTS"
                }
                // The loader is shown inside the coroutine, and the subscriber's loaderOff hides
                // it.
                viewModelScope.launch {
                    showLoader()
                    regionsUseCase.subscribe(
                        regionsUseCase.regionsRepository.getRegions(regionType = type, sport = sport),
                        createSubscriber(
                            loaderOff = ::hideLoader,
                            onSuccess = {
                                regionDisplayModels = regionDisplayMapper.mapList(items = it)
                                regionId?.run {
                                    // Only the first model whose regionId equals the bundle's
                                    // regionId is flagged, so duplicate ids leave later matches
                                    // unselected.
                                    regionDisplayModels.firstOrNull {
                                        it.regionId == regionId
                                    }?.isSelected = true
                                }
                                _regionsLiveData.value = regionDisplayModels
                            },
                            onError = { _viewStateLiveData.value = ImageInfoType.ErrorData }
                        )
                    )
                }
            } else {
                // The municipality branch always reports "BEACHES" for analytics, whatever the
                // filter type is.
                selectedType = "BEACHES"
                viewModelScope.launch {
                    showLoader()
                    municipalitiesUseCase.subscribe(
                        municipalitiesUseCase.municipalitiesRepository.getMunicipalities(regionId = type.orEmpty()),
                        createSubscriber(
                            loaderOff = ::hideLoader,
                            onSuccess = {
                                regionDisplayModels = regionDisplayMapper.mapList(items = it)
                                regionId?.run {
                                    regionDisplayModels.firstOrNull {
                                        it.regionId == regionId
                                    }?.isSelected = true
                                }
                                _regionsLiveData.value = regionDisplayModels
                            },
                            onError = { _viewStateLiveData.value = ImageInfoType.ErrorData }
                        )
                    )
                }
            }
        } ?: run {
            // Reached when args is null or is not a FilterRegionBundleParam, so the screen shows
            // the error state rather than an empty list.
            _viewStateLiveData.value = ImageInfoType.ErrorData
        }
    }

    /**
     * Non-bundle events are ignored, and the toolbar keeps its previous state.
     */
    override fun handleEvent(event: Any?) {
        (event?.takeIf { arg -> arg.isNotNull() } as? FilterRegionBundleParam)?.run {
            updateToolbar(
                type = if (regionType == "regions") {
                    // Matches the "regions" check in onResult, so the toolbar title agrees with
                    // the kind of list being loaded.
                    ToolbarType.SelectProvince
                } else {
                    ToolbarType.SelectMunicipality
                },
                leftAction = if (!sponsorEnabled) {
                    ToolbarIconType.Back {
                        // Back goes through the inherited screenFlowStatus, not through this
                        // class's navigation LiveData.
                        screenFlowStatus.value = ScreenFlowStatus.CommonFlow.NavBack
                    }
                } else {
                    null
                },
                analyticsTag = AnalyticsAppStructure.FilterRegion(
                    filterType = selectedType,
                    event = contentType
                ).screenModel.screenName
            )
        }
    }
}

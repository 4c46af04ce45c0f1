package es.zenritec.ski.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.ski.domain.GetSkiCamsUseCase
import es.zenritec.ski.domain.GetSkiInfoUseCase
import es.zenritec.ski.presentation.mapper.SkiCamsDisplayMapper
import es.zenritec.ski.presentation.model.SkiInfoDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SkiCamsViewModel @Inject constructor(
    private val getSkiCamsUseCase: GetSkiCamsUseCase,
    private val getSkiInfoUseCase: GetSkiInfoUseCase,
    private val skiCamsMapper: SkiCamsDisplayMapper,
    private val getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    configurationUseCase: ConfigurationUseCase,
    getSectionSponsorUseCase: GetSectionSponsorUseCase
) : BaseToolbarViewModel(configurationUseCase, getSectionSponsorUseCase) {

    var skiInfo: SkiInfoDisplayModel? = null
    var sponsorMap: Map<*, *>? = null

    /**
     * The state starts with an empty list until the first fetch of cams succeeds.
     */
    private val _uiState = MutableStateFlow(UiState(emptyList()))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    var resortId = ""
    var pageIndex = 1
    var skiCamsItems = ArrayList<Any>()

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        // Only a WrapSponsorBundle whose value is non-null starts a load. The value is taken as
        // the poi id, and every other event is passed only to the base class.
        val poiId = (event as? WrapSponsorBundle<*>)?.value as String?
        if (poiId != null) {
            // resortId must be set before the loads below, because loadSkiInfo and loadSkiCamsInfo
            // read the field, not a parameter.
            pageIndex = 1
            resortId = poiId
            getPoiInfo(poiId)
            loadSkiInfo()
            // Retrying re-sends the same event
            loadSkiCamsInfo { onEvent(event) }
        }
    }

    override fun onSponsorEvent(event: Any?) {
        val sponsorKey = (event as? WrapSponsorBundle<*>)?.sponsorKey
        if (sponsorKey != null) {
            // Each sponsor result replaces the whole map. The map stays null until the first
            // result arrives.
            loadSponsor(sponsorKey) { sponsorMap = it }
        }
    }

    override val shouldHandleEvent = false

    private fun getPoiInfo(poiId: String) {
        viewModelScope.launch {
            getLocationCurrentConditionsUseCase.getCurrentCondition(
                poiId,
                createSubscriber(onSuccess = { currentCondition ->
                    updateToolbarCondition(currentCondition)
                })
            )
        }
    }

    private fun loadSkiInfo() {
        viewModelScope.launch {
            // Errors are dropped here, so skiInfo keeps its previous value. That is null, or the
            // data from the last resort that loaded.
            getSkiInfoUseCase.fetchSkiInfo(
                resortId,
                createSubscriber(
                    onSuccess = { info ->
                        skiInfo = skiCamsMapper.transformerSkiInfo(info)
                    },
                    onError = { }
                )
            )
        }
    }

    private fun loadSkiCamsInfo(onRetry: () -> Unit) {
        // The loader is hidden only on success. On failure, handleError receives onRetry, which
        // replays the original event.
        showDefaultLoader()
        viewModelScope.launch {
            getSkiCamsUseCase.fetchSkiCams(
                resortId,
                createSubscriber(
                    retry = { onRetry() },
                    onSuccess = { camsList ->
                        hideLoader()
                        _uiState.value = UiState(skiCamsMapper.transformerSkiCams(camsList))
                    },
                    onError = { error -> handleError(error, onRetry) }
                )
            )
        }
    }

    data class UiState(val skiCams: List<Any>)
}

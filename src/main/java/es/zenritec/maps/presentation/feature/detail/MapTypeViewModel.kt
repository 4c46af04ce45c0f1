/*
 * Fetches a list of map frames through GetMapDetailUseCase and exposes the image and time to show
 * as a StateFlow. onEvent takes a Pair of strings, stores the mapped result and calls loadData,
 * which picks the starting frame. updateProgress then turns a percentage into a list position.
 * Both do nothing until a list is stored, and a failed fetch navigates back.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.display.map.MapDetailDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.maps.domain.GetMapDetailUseCase
import es.zenritec.maps.domain.model.MapDetail
import es.zenritec.maps.presentation.feature.detail.mapper.MapDetailDisplayMapper
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MapTypeViewModel @Inject constructor(
    private val getMapDetailUseCase: GetMapDetailUseCase,
    private val mapper: MapDetailDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {

    data class UiState(
        val isLoading: Boolean,
        val isLoadMap: Boolean,
        val progress: Float,
        val isMapPlaying: Boolean,
        val mapDetailData: Pair<String, Long>?,
        val mapDetailList: List<MapDetailDisplayModel>?
    )

    private val uiStateFlow = MutableStateFlow(UiState(true, false, 0f, false, null, null))
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    override fun onEvent(event: Any?) {
        /**
         * The cast checks only for a Pair, because generic arguments are erased, and events that
         * are not a Pair are ignored. The use case gets the second string first, and both are
         * lowercased.
         */
        val pair = event as? Pair<String, String>
        pair?.let {
            viewModelScope.launch {
                getMapDetailUseCase.getMapDetail(
                    it.second.lowercase(),
                    it.first.lowercase(),
                    createSubscriber(
                        onError = { mutableScreenFlow.postValue(ScreenFlowStatus.CommonFlow.NavBack) },
                        onSuccess = {
                            @Suppress("UNCHECKED_CAST")
                            uiStateFlow.update { uiState -> uiState.copy(mapDetailList = mapper.mapList(it as List<MapDetail>)) }
                            loadData(false)
                        }
                    )
                )
            }
        }
    }

    fun loadData(showLoading: Boolean) {
        if (showLoading) uiStateFlow.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            uiState.value.mapDetailList?.run {
                val now = Date()
                // For example, with frames at t0, t1 and t2 where only t0 and t1 are before now,
                // the index is 1, so t1's image is paired with t2, the list's last time. An index
                // of 0 or -1 falls back to the first frame, and an empty list gives null.
                uiStateFlow.update {
                    it.copy(
                        isLoadMap = if (showLoading) true else it.isLoadMap,
                        // Latest item already in the past, or the first one when there is none
                        mapDetailData = getOrNull(
                            indexOfLast { before -> before.time < now.time }.takeIf { index -> index > 0 } ?: 0
                        )?.let { mdm -> Pair(mdm.imageUrl, last().time) }
                    )
                }.also {
                    // The loading flag is cleared 500 ms after the data is published, and only
                    // when this call raised it.
                    if (showLoading) {
                        delay(500L)
                        uiStateFlow.update { uiState ->
                            uiState.copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }

    fun updateProgress(progress: Int) {
        uiState.value.mapDetailList?.run {
            // For example, with four frames each step is 25, so progress 60 gives 2.4, truncated
            // to 2. Progress 100 gives 4, which is clamped to the last frame. Here the time is the
            // frame's own.
            val index = (progress / (100.0 / size)).toInt()
            val item = if (index > size - 1) get(size - 1) else get(index)
            uiStateFlow.update { it.copy(mapDetailData = Pair(item.imageUrl, item.time)) }
        }
    }
}

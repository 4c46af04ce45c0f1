/*
 * Holds the state of a map detail screen built from a MapTypeDisplayModel: the selected typeList
 * entry, its legend label, the tab list and a coast-map flag. onEvent stores the model and its
 * tabs, or shows an error screen with a blank toolbar for any other event. handleEvent either
 * fetches a sponsor or sets a custom toolbar. Both paths end in selectIndex, which reads the model
 * back from the state, so the legend changes only after onEvent has stored a model.
 */
package es.zenritec.maps.presentation.feature.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.map.MapTypeDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MapDetailViewModel @Inject constructor(
    configurationUseCase: ConfigurationUseCase,
    getSectionSponsorUseCase: GetSectionSponsorUseCase
) : BaseToolbarViewModel(configurationUseCase, getSectionSponsorUseCase) {

    /**
     * The Int in mapTypeDisplayModel is selectedIndex as it stood when onEvent stored the model,
     * and later selectIndex calls do not rewrite it.
     */
    data class UiState(
        val mapTypeDisplayModel: Pair<MapTypeDisplayModel, Int>?,
        val legendEnabled: String?,
        val isCoastMap: Boolean,
        val tabs: List<AnimatedTabItemDisplayModel> = emptyList()
    )

    /**
     * Kept across events, so a new model opens on the entry chosen before; calls flagged as series
     * maps leave it unchanged.
     */
    private var selectedIndex: Int = 0

    private val uiStateFlow = MutableStateFlow(UiState(null, null, false))
    val uiState = uiStateFlow.asStateFlow()

    override fun handleEvent(event: Any?) {
        if (event is MapTypeDisplayModel) {
            uiStateFlow.update { it.copy(isCoastMap = event.country == "es") }
            // When there is a target, the sponsor callback only refreshes the legend for the
            // current index. The elvis branch runs only when target is null, because apply returns
            // the non-null target.
            event.target?.apply {
                getSponsor(this) {
                    selectIndex(selectedIndex, true)
                }
            } ?: updateToolbar(
                type = ToolbarType.Custom(event.name),
                leftIcon = ToolbarIconType.Back(
                    action = {
                        mutableScreenFlow.postValue(
                            ScreenFlowStatus.CommonFlow.NavBack
                        )
                    }
                ),
                rightIcon = ToolbarIconType.Info(null) { },
                screenName = "coasts"
            )
        }
    }

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        if (event is MapTypeDisplayModel) {
            uiStateFlow.update {
                it.copy(
                    mapTypeDisplayModel = Pair(event, selectedIndex),
                    // One tab per typeList entry, labelled with its type.
                    tabs = event.typeList.mapIndexed { index, type ->
                        AnimatedTabItemDisplayModel.MapsAnimatedTabItem(index, type, type, index == selectedIndex)
                    }
                )
            }
            selectIndex(index = selectedIndex, isSerieMap = false)
        } else {
            // Any event that is not a MapTypeDisplayModel, null included, replaces the screen with
            // the map error info, whose first action navigates back.
            mutableScreenFlow.value =
                ScreenFlowStatus.ErrorFlow.ErrorInfo(
                    actionInfoType = ActionInfoType.MapError(
                        screenName = "maps_map",
                        firstAction = {
                            mutableScreenFlow.postValue(ScreenFlowStatus.CommonFlow.NavBack)
                        }
                    )
                )
            updateToolbar(
                type = ToolbarType.Custom(
                    customTitle = ""
                ),
                leftIcon = ToolbarIconType.Back(
                    action = {
                        mutableScreenFlow.postValue(
                            ScreenFlowStatus.CommonFlow.NavBack
                        )
                    }
                ),
                rightIcon = ToolbarIconType.Info(null) { },
                screenName = "maps_map"
            )
        }
    }

    /**
     * For example, with a three-entry typeList, selectIndex(1, false) stores 1 and sets
     * legendEnabled to the second entry. selectIndex(5, false) still stores 5, but getOrNull gives
     * null, so the legend keeps its old value.
     */
    fun selectIndex(index: Int, isSerieMap: Boolean) {
        if (!isSerieMap) selectedIndex = index

        uiState.value.mapTypeDisplayModel?.first?.typeList?.getOrNull(index)?.let {
            uiStateFlow.update { uiState -> uiState.copy(legendEnabled = it) }
        }
    }
}

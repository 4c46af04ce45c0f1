/*
 * Keeps the comparator selector state as a list of CompareType entries read by fixed positions:
 * locations at 1, numbers tabs at 2, prevision tabs at 3 and the save button at 4. Clicks arrive
 * through handleOption. Choosing a location slot stores selectedIndex and navigates to search, and
 * the result later comes back through addPoi, which uses that index to append or replace a point.
 * Each change builds a new list with copyWithPrevious, changes it, refreshes the save button and
 * publishes a fresh ComparatorDataDisplayModel. Navigation and dialogs go out through
 * mutableScreenFlow.
 */
package es.zenritec.compare.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.compare.presentation.model.ComparatorDataDisplayModel
import es.zenritec.compare.presentation.model.CompareType
import es.zenritec.compare.presentation.model.CompareTypeDisplayModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel
import es.zenritec.coretemp.presentation.model.feature.compare.CompareSelectedConfigDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CompareSelectorViewModel @Inject constructor(
    configurationUseCase: ConfigurationUseCase,
    getSectionSponsorUseCase: GetSectionSponsorUseCase
) : BaseToolbarViewModel(configurationUseCase, getSectionSponsorUseCase) {

    /**
     * Time zone of the last point in the location list, or null once the list is emptied. addPoi
     * compares a newly added point against it.
     */
    var selectedTimeZoneId: String? = null

    val mutableState = MutableStateFlow(ComparatorDataDisplayModel(emptyList()))
    val state: StateFlow<ComparatorDataDisplayModel> = mutableState

    /**
     * Slot chosen by the last SelectPois click. If it is at or beyond the current point count,
     * addPoi appends; otherwise addPoi replaces that slot.
     */
    var selectedIndex: Int = -1

    override fun handleEvent(event: Any?) {
        // takeUnless gives a Back icon only while the toolbar is hidden. A visible toolbar gets
        // null here.
        updateToolbar(
            ToolbarType.MeteoComparator,
            ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack }.takeUnless { isToolbarVisible }
        )
    }

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        // Seeds the screen only while the state list is still empty, so later events keep the
        // user's selections.
        if (state.value.comparatorValues.isEmpty()){
            mutableState.value = ComparatorDataDisplayModel(
                CompareTypeDisplayModel.Generic.copyWithPrevious(emptyList())
            )
        }
    }

    /**
     * Expects the seeded state: the list must reach TYPE_LOCATION. A position past the end of the
     * list gives null, so getPoiAt(2) with two points returns null.
     */
    fun getPoiAt(position: Int): SelectedPoiDisplayModel? {
        val poiList = (state.value.comparatorValues[TYPE_LOCATION] as CompareType).selectedPois
        return if (poiList.size > position) poiList[position] else null
    }

    /**
     * Gives the id of the first selected tab, and only for the numbers and prevision entries. Any
     * other position, or no selected tab, gives null.
     */
    fun getTabTitle(position: Int): String? {
        return if (position == TYPE_NUMBERS || position == TYPE_PREVISION){
            (state.value.comparatorValues.getOrNull(position) as? CompareType)?.tabList?.firstOrNull { it.selected }?.id
        } else
            null
    }

    /**
     * input.second is the index inside the selected points. Emptying the list clears
     * selectedTimeZoneId, so the next addPoi has no earlier zone to compare against.
     */
    fun removePoi(input: Pair<Int, Int>){
        val newState = CompareTypeDisplayModel.Generic.copyWithPrevious(state.value.comparatorValues)
        with((newState.getOrNull(TYPE_LOCATION)) as? CompareType) {
            (this?.selectedPois as? MutableList)?.run {
                removeAt(input.second)
                if (isEmpty()) {
                    selectedTimeZoneId = null
                }
            }
        }
        updateSaveButton(newState)
        mutableState.value = ComparatorDataDisplayModel(newState)
    }

    fun addPoi(model: SelectedPoiDisplayModel){
        val newState = CompareTypeDisplayModel.Generic.copyWithPrevious(state.value.comparatorValues)
        // Elvis binds tighter than <=, so this reads (size ?: 0) <= selectedIndex. With two
        // points, selectedIndex 2 appends a third point, while selectedIndex 0 replaces the first.
        if ((newState.getOrNull(TYPE_LOCATION) as? CompareType)?.selectedPois?.size ?: 0 <= selectedIndex){
            with((newState.getOrNull(TYPE_LOCATION)) as? CompareType) {
                (this?.selectedPois as? MutableList)?.add(model)
            }
            // Warn when the new point has a different UTC offset than the previously selected one
            selectedTimeZoneId?.let { timeZoneId ->
                val selectedTimeZone = try {
                    ZoneId.of(timeZoneId).rules.getOffset(Instant.now())
                } catch (e: Exception) {
                    null
                }
                val currentTimeZone = model.location?.timeZone?.let {
                    try {
                        ZoneId.of(it).rules.getOffset(Instant.now())
                    } catch (e: Exception) {
                        null
                    }
                }
                // Compares UTC offsets at the current instant, not zone ids, so two zones that
                // share an offset now raise no dialog. If both zones fail to parse they compare
                // equal; if only one fails, the dialog is shown.
                if (selectedTimeZone != currentTimeZone){
                    mutableScreenFlow.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(
                        ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowComparatorZonesDialog
                    )
                }
            }
        } else {
            ((newState.getOrNull(TYPE_LOCATION) as? CompareType)?.selectedPois as? MutableList)?.set(selectedIndex, model)
        }
        // Always taken from the last point in the list, after both the append and the replace
        // path.
        selectedTimeZoneId = (newState.getOrNull(TYPE_LOCATION) as? CompareType)?.selectedPois?.lastOrNull()?.location?.timeZone
        updateSaveButton(newState)
        mutableState.value = ComparatorDataDisplayModel(newState)
    }

    fun handleOption(input: Pair<Int, Int>) {
        val newList = CompareTypeDisplayModel.Generic.copyWithPrevious(state.value.comparatorValues)
        // input.first picks the option entry and input.second the item inside it.
        val clickedOption = newList[input.first]
        when (clickedOption) {
            is CompareType.SelectPois -> {
                selectedIndex = input.second
                // Sends the codes of the points already chosen, so search can leave them out.
                val newPoiList = (CompareTypeDisplayModel.Generic.copyWithPrevious(state.value.comparatorValues).getOrNull(TYPE_LOCATION) as? CompareType)?.selectedPois?.filterNotNull()?.map { it.code } ?: emptyList()
                mutableScreenFlow.value = ScreenFlowStatus.SearchFlow.NavigateToSearch(
                    fromSource = "fromCompare",
                    exclusionList = newPoiList
                )
            }
            is CompareType.SelectData -> {
                // Marks only the tapped tab as selected. mapIndexed is used here just for its side
                // effect.
                newList[input.first].tabList.mapIndexed { index, tabItem -> tabItem.selected = index == input.second }
                mutableState.value = ComparatorDataDisplayModel(newList)
            }
            CompareType.Title -> Unit
            is CompareType.SaveButton -> {
                // Missing points become an empty code and null coordinates. If no tab is selected,
                // "hours" and "temperature" are used instead.
                val firstPoi = getPoiAt(0)
                val secondPoi = getPoiAt(1)
                val thirdPoi = getPoiAt(2)
                val compareParams = CompareSelectedConfigDisplayModel(
                    firstPoiId = firstPoi?.code ?: "",
                    firstPoiLat = firstPoi?.geoLocation?.first?.toString(),
                    firstPoiLon = firstPoi?.geoLocation?.second?.toString(),
                    secondPoiId = secondPoi?.code ?: "",
                    secondPoiLat = secondPoi?.geoLocation?.first?.toString(),
                    secondPoiLon = secondPoi?.geoLocation?.second?.toString(),
                    thirdPoiId = thirdPoi?.code ?: "",
                    thirdPoiLat = thirdPoi?.geoLocation?.first?.toString(),
                    thirdPoiLon = thirdPoi?.geoLocation?.second?.toString(),
                    compareForecast = getTabTitle(TYPE_NUMBERS) ?: "hours",
                    typeCompare = getTabTitle(TYPE_PREVISION) ?: "temperature",
                )
                mutableScreenFlow.value = ScreenFlowStatus.ComparatorFlow.CompareDetails(
                    selectedConfig = compareParams
                )
            }
        }
    }

    companion object {
        private const val TYPE_LOCATION = 1
        private const val TYPE_NUMBERS = 2
        private const val TYPE_PREVISION = 3
        private const val TYPE_SAVE = 4

        /**
         * Enables saving once at least two non-null points are chosen. For example, [A, null]
         * counts 1 and stays disabled, while [A, B] enables it.
         */
        fun updateSaveButton(newList: List<CompareType>) {
            (newList.getOrNull(TYPE_SAVE) as CompareType.SaveButton).isEnabled = ((newList.getOrNull(TYPE_LOCATION) as? CompareType)?.selectedPois?.filterNotNull()?.size
                ?: 0) > 1
        }
    }
}

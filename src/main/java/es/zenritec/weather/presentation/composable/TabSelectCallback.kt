/*
 * Handles a tab tap on the weather detail screen. It marks the matching tab as selected in the
 * view model's state, passes the index to the view model and switches the analytics structure. It
 * then sends a select_tab event, and finally rebuilds the POI URL. Indices 0, 1 and 2 stand for
 * the hour, day and trend tabs. onBeforeSelect runs once the view model has been updated, and
 * onAfterSelect runs at the very end.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.runtime.MutableState
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.model.customview.TabInfoDisplayModel
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel

internal class TabSelectCallback(
    private val viewModel: WeatherDetailViewModel,
    private val onBeforeSelect: (() -> Unit)?,
    private val onAnalyticsEvent: ((EventTrackDisplayModel) -> Unit)?,
    private val onAfterSelect: (() -> Unit)?,
    private val onStructureChanged: ((AnalyticsAppStructure) -> Unit)?,
    private val structureState: MutableState<AnalyticsAppStructure?>,
) : Function2<Int, AnimatedTabItemDisplayModel, Unit> {

    override fun invoke(index: Int, item: AnimatedTabItemDisplayModel) {
        // 1. Update tab bar selection state
        viewModel.mutableState.update { currentState ->
            val currentTabBarInfo = currentState.optionTabBarInfo
            // A null tab bar stays null. Otherwise each tab's flag is recomputed from its kind.
            // For example, index 1 selects only day tabs, and an index outside 0..2 leaves every
            // tab unselected.
            val newTabBarInfo = currentTabBarInfo?.let {
                it.copy(tabs = it.tabs.map { tab ->
                    when (tab) {
                        is AnimatedTabItemDisplayModel.HourAnimatedTabItem ->
                            tab.copy(isSelected = index == 0)
                        is AnimatedTabItemDisplayModel.DayAnimatedTabItem ->
                            tab.copy(isSelected = index == 1)
                        is AnimatedTabItemDisplayModel.TrendAnimatedTabItem ->
                            tab.copy(isSelected = index == 2)
                    }
                })
            }
            currentState.copy(optionTabBarInfo = newTabBarInfo)
        }

        // 2. Update selected tab index in viewModel
        viewModel.updateTabSelection(isTabSelected = false)
        // updateTabSelection(false) runs before selectTab, and both run before any callback, so
        // every callback sees the new selection.
        viewModel.selectTab(index = index)

        // 3. Execute callback
        onBeforeSelect?.invoke()

        // 4. Update structure state and notify
        val newStructure = when (index) {
            0 -> AnalyticsAppStructure.HoursDetails.instance
            1 -> AnalyticsAppStructure.DaysDetails.instance
            2 -> AnalyticsAppStructure.HistoricalDetails.instance
            else -> null
        }
        // For an index outside 0..2 the old structure is kept and onStructureChanged is not
        // called. The analytics event below then still reports the previous screen name as
        // objectRegion.
        newStructure?.let {
            structureState.value = it
            onStructureChanged?.invoke(it)
        }

        // 5. Track analytics event
        onAnalyticsEvent?.invoke(
            EventTrackDisplayModel(
                objectRegion = structureState.value?.screenViewModel?.screenName,
                label1 = viewModel.poi?.type,
                label3 = "forecast",
                label5 = when (index) {
                    // The same index picks both label5 and label18. For example, index 0 sends
                    // "48Hours" and "hours", and an unknown index sends empty strings.
                    0 -> "48Hours"
                    1 -> "14Days"
                    2 -> "months"
                    else -> ""
                },
                label7 = "detail",
                label14 = item.text,
                label18 = when (index) {
                    0 -> "hours"
                    1 -> "days"
                    2 -> "month"
                    else -> ""
                },
                method = "click",
                contentAction = "select",
                eventName = "select_tab",
            )
        )

        // 6. Build URL and execute callback
        viewModel.buildPoiUrl()
        // onAfterSelect is invoked only after buildPoiUrl has returned.
        onAfterSelect?.invoke()
    }
}

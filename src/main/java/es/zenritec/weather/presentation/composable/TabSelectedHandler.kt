/*
 * Reacts to a tab pick by reloading that tab's data and then emitting a select_tab analytics
 * event. Loading only happens when the view model holds a point of interest with a code, but the
 * event is sent regardless. Per-tab details are reset before the matching loader runs.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.runtime.MutableState
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.weather.presentation.viewmodel.WeatherDetailNavCallback
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel

/**
 * Handles a tab change: clears the details loaded per tab, loads the data of the
 * selected tab and tracks the selection.
 */
internal class TabSelectedHandler(
    private val viewModel: WeatherDetailViewModel,
    private val analyticsCallback: ((EventTrackDisplayModel) -> Unit)?,
    private val structureState: MutableState<AnalyticsAppStructure?>
) : Function1<String, Unit> {
    override fun invoke(poiId: String) {
        val poi = viewModel.poi
        // If the poi or its code is missing, the id is not stored and nothing is reloaded.
        if (poi != null && poi.code != null) {
            // The argument is both stored as poiId and passed to the loaders, and the event also
            // uses it as tabName.
            viewModel.poiId = poiId
            val callback = WeatherDetailNavCallback(viewModel, 0)
            viewModel.resetDetailsByTab()
            when {
                viewModel.isHourTab -> viewModel.loadHours(poiId, callback)
                viewModel.isDayTab -> viewModel.loadDays(poiId, callback)
                // This branch behaves like an else: neither hour nor day tab means the trend
                // loader, which takes no id.
                !viewModel.isHourTab && !viewModel.isDayTab -> {
                    viewModel.loadTrend(callback)
                }
            }
        }
        // The event is built only when a callback exists.
        if (analyticsCallback != null) {
            // If no structure is set yet, parentScreenName and weatherForecast are null.
            analyticsCallback.invoke(
                EventTrackDisplayModel(
                    name = "click",
                    interactionCategory = "select",
                    interactionType = "select_tab",
                    parentScreenName = structureState.value?.screenViewModel?.screenName,
                    interactionAction = viewModel.poi?.type,
                    interactionProfileType = "detail",
                    tabName = poiId,
                    weatherForecast = structureState.value?.getParams()?.get("weatherForecast") as String?
                )
            )
        }
    }
}

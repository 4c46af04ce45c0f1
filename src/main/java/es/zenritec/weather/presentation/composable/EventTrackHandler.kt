/*
 * Enriches each analytics event from the detail screen before forwarding it to the optional
 * callback. The event gets its parent screen name from the shared structure state and a product
 * view from the selected tab. Non-alert events also get location fields from the view model's
 * point of interest.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import es.zenritec.core.presentation.extensions.findLocationRegion
import es.zenritec.core.presentation.extensions.findLocationTypeRegion
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel

/**
 * Completes analytics events of the detail screen with the screen name, the selected
 * forecast range and, except for alerts, the location data of the point of interest.
 */
internal class EventTrackHandler(
    private val viewModel: WeatherDetailViewModel,
    private val analyticsCallback: ((EventTrackDisplayModel) -> Unit)?,
    private val structureState: MutableState<AnalyticsAppStructure?>,
    private val uiState: State<WeatherDetailViewModel.UiState>
) : Function1<EventTrackDisplayModel, Unit> {
    override fun invoke(model: EventTrackDisplayModel) {
        // This is null when tab info is missing or no tab is selected.
        val selectedTabIndex = uiState.value.optionTabBarInfo?.tabs
            ?.firstOrNull { it.isSelected }
            ?.index
        // Maps the tab index to a product view name, e.g. index 1 gives 14Days. Any other index,
        // including null, gives an empty string.
        val productView = when (selectedTabIndex) {
            0 -> "48Hours"
            1 -> "14Days"
            2 -> "months"
            else -> ""
        }
        // informationType is always overwritten with forecast, whatever the caller set.
        val updatedModel = model.copy(
            parentScreenName = structureState.value?.screenViewModel?.screenName,
            informationType = "forecast",
            productView = productView
        )
        // The poi may be null, so every location field below may come out null.
        val poi = viewModel.poi
        val regionList = poi?.regionList

        // Without a callback, the enriched model is built and then discarded.
        if (analyticsCallback != null) {
            // Alert events skip the location fields but still keep the screen name, forecast type
            // and product view.
            if (model.interactionProfileType != "alerts") {
                analyticsCallback.invoke(
                    updatedModel.copy(
                        interactionAction = poi?.type,
                        interactionLocation = regionList?.findLocationRegion()?.name,
                        province = poi?.url,
                        locationType = regionList?.findLocationTypeRegion()?.name
                    )
                )
            } else {
                analyticsCallback.invoke(updatedModel)
            }
        }
    }
}

/*
 * Renders one row of a lazy list of days. The row shows the day's weather item. Clicking it first
 * reports a tracking event, then sets the view model's screen flow to navigate to that day's
 * detail. The row whose index matches the selected index also gets an hours ad block beneath it.
 * All inputs are captured when the instance is built, except the UI state, which is read during
 * composition.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import es.zenritec.core.presentation.extensions.clickableSingle
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weather.R
import es.zenritec.weather.presentation.model.DaysHourAdsDisplayModel
import es.zenritec.weather.presentation.model.DaysInfoDisplayModel
import es.zenritec.core.presentation.model.AdsInfo
import es.zenritec.weather.presentation.viewmodel.DaysListViewModel

/**
 * Because uiState is a Compose State read inside invoke, changes to its ads recompose the row
 * without building a new instance.
 */
class DaysListItemsIndexedDefault3(
    private val days: List<DaysInfoDisplayModel>,
    private val onDayClick: ((EventTrackDisplayModel) -> Unit)?,
    private val viewModel: DaysListViewModel,
    private val selectedIndex: Int,
    private val expanded: Boolean,
    private val day: MutableMap<String, AdsInfo>,
    private val title: String,
    private val onHourClick: ((EventTrackDisplayModel) -> Unit)?,
    private val uiState: State<DaysListViewModel.UiState>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast requires every entry at a rendered index to be a Day; any other
        // DaysInfoDisplayModel subtype throws ClassCastException here.
        val currentDay = this.days.get(index) as DaysInfoDisplayModel.Day
        // Horizontal padding only, taken from the dim_8 dimension resource so it follows resource
        // qualifiers.
        val modifier = Modifier.padding(
            horizontal = dimensionResource(
                (R.dimen.dim_8)
            )
        )

        // On click the optional tracking callback runs before navigation. Latitude and longitude
        // become null when unset because of the safe calls, and the day's time is passed as text.
        DayWeatherItem(
            modifier = modifier
                .clickableSingle(
                    onClick = {
                        // Tracks the click and opens the detail of the tapped day.
                        this.onDayClick?.invoke(
                            EventTrackDisplayModel(
                                event = "click",
                                name = "access",
                                interactionAction = "access_detail_info",
                                interactionLocation = "home_14days",
                                informationType = "forecast",
                                productView = "14Days",
                                interactionActionDetail = "detail",
                                interactionActionName = "access_detail_info_14Days",
                                interactionDestination = "home_14days_detail"
                            )
                        )
                        this.viewModel.mutableScreenFlow.value =
                            ScreenFlowStatus.WeatherFlow.NavigateToDayWeatherDetail(
                                this.viewModel.currentPoiKey,
                                this.viewModel.latitude?.toString(),
                                this.viewModel.longitude?.toString(),
                                this.viewModel.height,
                                currentDay.day.time.toString()
                            )
                    }
                ),
            model = currentDay.day, highlighted = false
        )
        // Only the row whose index equals selectedIndex gets the ad block; for example,
        // selectedIndex 3 puts it under the fourth row.
        if (this.selectedIndex == index) {
            // Passes only the DaysHourAdsDisplayModel entries of the state's ads, or null when ads
            // is null, followed by fixed extra arguments: zero, an empty map and a no-op callback.
            ShowDaysHoursAd(
                this.expanded,
                this.day,
                0,
                this.uiState.value.ads?.filterIsInstance<DaysHourAdsDisplayModel>(),
                this.title,
                emptyMap(),
                {}
            )
        }
    }
}

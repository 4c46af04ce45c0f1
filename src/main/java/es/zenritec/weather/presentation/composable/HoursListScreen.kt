/*
 * Shows the hourly forecast list by collecting the view model's UI state and passing it to
 * DaysHoursScreen along with the view model, the heights and a tab-select callback. The list
 * content renders only the Hour entries from state.hours, each as a padded, surface-colored
 * HourWeatherVerticalItem. A tap first reports an analytics event when onTrackEvent is given. It
 * then writes a detail navigation status into the view model's mutableScreenFlow.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.presentation.extensions.clickableSingle
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weather.R
import es.zenritec.weather.presentation.model.HoursDayDisplayModel
import es.zenritec.weather.presentation.viewmodel.HourListViewModel

@Composable
fun HoursListScreen(
    modifier: Modifier,
    screenName: String,
    viewModel: HourListViewModel,
    showAds: Boolean,
    onTrackEvent: ((EventTrackDisplayModel) -> Unit)?,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onDayClick: (daysSelected: Int) -> Unit,
) {
    // Collection follows the lifecycle, and each new state recomposes this screen, which
    // recomputes the values below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // This counts every entry in hours, not only the Hour entries filtered later, and is null when
    // hours is null.
    val hoursNum = state.hours?.size
    val heights = state.heights

    // Lifecycle, tab-settled and loading hooks are empty lambdas and onEndReached is null, so tab
    // selection is the only event forwarded, to onDayClick.
    DaysHoursScreen(
        viewModel = viewModel,
        selectedIndex = hoursNum,
        heights = heights,
        onLifecycleEvent = {},
        onTabSettled = {},
        onTabSelect = onDayClick,
        onLoading = {},
        onEndReached = null,
        modifier = modifier,
        listContent = {
            val hours = state.hours.orEmpty().filterIsInstance<HoursDayDisplayModel.Hour>()
            items(hours) { hour ->
                // Calcular modifier fuera del HourWeatherVerticalItem
                // Padding va ANTES de background para que el background se dibuje dentro del padding
                val hourItemModifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.padding_small))
                    .background(MaterialTheme.colors.surface)

                val itemModifier = hourItemModifier.clickableSingle {
                    // A null onTrackEvent skips analytics, but navigation below still runs.
                    onTrackEvent?.invoke(
                        EventTrackDisplayModel(
                            "click",
                            "access",
                            "access_detail_info",
                            "home_48hours",
                            productView = "48Hours",
                            informationType = "forecast",
                            interactionActionDetail = "detail",
                            interactionActionName = "access_detail_info_48Hours",
                            interactionDestination = "home_48hours_detail",
                        )
                    )
                    // Latitude and longitude stay null rather than becoming text when the view
                    // model has none, because of the safe-call toString.
                    viewModel.mutableScreenFlow.value = ScreenFlowStatus.WeatherFlow.NavigateToHourWeatherDetail(
                        poiId = viewModel.currentPoiKey,
                        latitude = viewModel.latitude?.toString(),
                        longitude = viewModel.longitude?.toString(),
                        height = viewModel.height,
                        time = hour.hour.time.toString(),
                    )
                }

                // The item receives the wrapped hour model, not the list entry itself.
                HourWeatherVerticalItem(
                    modifier = itemModifier,
                    model = hour.hour,
                )
            }
        },
    )
}

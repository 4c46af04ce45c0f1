/*
 * Routes UI events from the POI details screen to PoiDetailsViewModel, mapping each caseIndex to a
 * navigation call, a data load or a direct write to mutableScreenFlow. The legend and video cases
 * emit ScreenFlowStatus values themselves, while the rest go through view model methods. The
 * paired cases carry either two strings or a flag and a string, and they are unpacked before the
 * call.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.presentation.model.display.common.LegendTypeModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.domain.model.PlaceDisplayModel

class PoiDetailsResponseHandler(
    val viewModel: PoiDetailsViewModel,
    val caseIndex: Int
) : ((Any?) -> Unit) {
    /**
     * caseIndex selects the UI event. value must have the type its branch casts to, or
     * ClassCastException is thrown.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                viewModel.navigateToTides(value as Boolean)
            }

            1 -> {
                viewModel.navigateToUri(value as String, true)
            }

            2 -> {
                // The dialog flow receives the legend's name, not the model itself.
                viewModel.mutableScreenFlow.value =
                    ScreenFlowStatus.LegendFlow.ShowLegendDialogFlow((value as LegendTypeModel).name)
            }

            3 -> {
                viewModel.navigateToStationPoi(value as PlaceDisplayModel)
            }

            4 -> {
                // The Boolean only validates the event. The toggle reads currentPoi and does
                // nothing when it is null.
                value as Boolean
                // The old status picks the path: a favorite is removed, any other poi is added.
                viewModel.currentPoi?.let {
                    // Example: for a favorite currentPoi, the copy gets isFavorite false and
                    // isFromGps false, while toggleFavorite receives isFromGps = true, which is
                    // the old favorite flag.
                    viewModel.toggleFavorite(
                        poi = viewModel.poiDisplayMapper.mapBack(it)
                            .copy(
                                isFavorite = !it.isFavorite,
                                isFromGps = false
                            ),
                        isFromGps = it.isFavorite
                    )
                }
            }

            5 -> {
                // The string is passed as poiNameLast for hours. Case 6 passes the same kind of
                // value to load days.
                viewModel.getHours(poiNameLast = value as String)
            }

            6 -> {
                viewModel.getDays(value as String)
            }

            7 -> {
                value as Pair<String, String>
                viewModel.navigateToDayWeatherDetail(value.first, value.second)
            }

            8 -> {
                value as Pair<String, String>
                viewModel.navigateToHourWeatherDetail(value.first, value.second)
            }

            9 -> {
                value as Pair<Boolean, String>
                // true opens the hour list detail and false opens the meteogram. Case 10 does the
                // same for days.
                if (value.first) viewModel.navigateToHourListDetail(value.second)
                else viewModel.navigateToMeteogram(value.second)
            }

            10 -> {
                value as Pair<Boolean, String>
                if (value.first) viewModel.navigateToDayListDetail(value.second)
                else viewModel.navigateToMeteogram(value.second)
            }

            else -> {
                // Any other index treats value as a video forecast key.
                viewModel.mutableScreenFlow.value =
                    ScreenFlowStatus.WeatherFlow.NavigateToVideoForecast(value as String)
            }
        }
    }
}

package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.presentation.model.display.common.LegendTypeModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.domain.model.PlaceDisplayModel

class PoiDetailsResponseHandler(
    val viewModel: PoiDetailsViewModel,
    val caseIndex: Int
) : ((Any?) -> Unit) {
    /**
     * caseIndex selects the UI event. p1 must have the type its branch casts to, or
     * ClassCastException is thrown.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                viewModel.navigateToTides(p1 as Boolean)
            }

            1 -> {
                viewModel.navigateToUri(p1 as String, true)
            }

            2 -> {
                // The dialog receives only the name of the legend constant.
                viewModel.mutableScreenFlow.value =
                    ScreenFlowStatus.LegendFlow.ShowLegendDialogFlow((p1 as LegendTypeModel).name)
            }

            3 -> {
                viewModel.navigateToStationPoi(p1 as PlaceDisplayModel)
            }

            4 -> {
                // Without a current POI this does nothing. The toggled POI has isFavorite inverted
                // and isFromGps cleared, while the old status is passed separately.
                p1 as Boolean
                // The old status picks the path: a favorite is removed, any other poi is added.
                viewModel.currentPoi?.let {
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
                viewModel.getHours(poiNameLast = p1 as String)
            }

            6 -> {
                viewModel.getDays(p1 as String)
            }

            7 -> {
                // Only the Pair type is checked here; wrong element types fail when first or
                // second is used.
                p1 as Pair<String, String>
                viewModel.navigateToDayWeatherDetail(p1.first, p1.second)
            }

            8 -> {
                p1 as Pair<String, String>
                viewModel.navigateToHourWeatherDetail(p1.first, p1.second)
            }

            9 -> {
                p1 as Pair<Boolean, String>
                // true opens the hour list and false the meteogram; the next case does the same
                // for days.
                if (p1.first) viewModel.navigateToHourListDetail(p1.second)
                else viewModel.navigateToMeteogram(p1.second)
            }

            10 -> {
                p1 as Pair<Boolean, String>
                if (p1.first) viewModel.navigateToDayListDetail(p1.second)
                else viewModel.navigateToMeteogram(p1.second)
            }

            else -> {
                viewModel.mutableScreenFlow.value =
                    ScreenFlowStatus.WeatherFlow.NavigateToVideoForecast(p1 as String)
            }
        }
    }
}

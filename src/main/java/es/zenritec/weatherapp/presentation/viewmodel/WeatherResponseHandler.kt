/*
 * Applies the responses of several weather requests to BaseWeatherViewModel according to
 * caseIndex. It sets flags, publishes wrapped display models into loadingData, alertsData, adsData
 * and boxesData, or emits a screen flow. Success branches wrap mapped data with WrapHelper.wrap.
 * The obrivo, moon info and ski error branches publish WrapHelper.wrapError with a retry action,
 * so the screen can repeat the request. The ski branch filters and orders stations before mapping,
 * and the video key branch rebuilds the hour component from boxesSource.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import android.location.Location
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.customview.DialogInfoType
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.historic.domain.model.ObrivoData
import es.zenritec.weather.presentation.model.HourComponentDisplayModel
import java.time.LocalDate

class WeatherResponseHandler(
    val viewModel: BaseWeatherViewModel,
    val caseIndex: Int
) : ((Any?) -> Unit) {
    /**
     * caseIndex picks the response handled. Errors for obrivo, moon info and ski POIs store a
     * WeatherDataRetryAction with index 0, 1 and 2.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                viewModel.isSizeFilterDisabled = p1 as Boolean
            }

            1 -> {
                viewModel.isBannerEnabled = p1 as Boolean
            }

            2 -> {
                // Only the entry whose month equals today's month is shown. If none matches,
                // loadingData keeps its previous value.
                val currentMonth = LocalDate.now().month
                val currentMonthData =
                    (p1 as List<ObrivoData>).firstOrNull { it.month == currentMonth }
                currentMonthData?.run {
                    viewModel.loadingData.value =
                        WrapHelper.wrap(viewModel.obrivoDataDisplayMapper.toDisplayModel(this))
                }
            }

            3 -> {
                p1 as BaseError
                viewModel.loadingData.value = WrapHelper.wrapError(WeatherDataRetryAction(viewModel, 0))
            }

            4 -> {
                // Cases 4 and 5 both pass a possibly null DayHeightDomain to the same success
                // handler.
                val dayHeightDomain = p1 as DayHeightDomain?
                viewModel.handleSuccessDaysResponse(dayHeightDomain)
            }

            5 -> {
                val dayHeightDomain = p1 as DayHeightDomain?
                viewModel.handleSuccessDaysResponse(dayHeightDomain)
            }

            6 -> {
                viewModel.alertsData.value =
                    WrapHelper.wrap(viewModel.moonInfoDisplayMapper.mapList(p1 as List<Nothing>?))
            }

            7 -> {
                p1 as BaseError
                viewModel.alertsData.value = WrapHelper.wrapError(WeatherDataRetryAction(viewModel, 1))
            }

            8 -> {
                p1 as Pair<*, *>
                // With a current location, stations are trimmed by distance. Without one, only
                // stations whose open value is non-null remain.
                val reference = viewModel.currentPoi?.location
                val filteredPois =
                    if (reference != null) {
                        val pois = p1.first as List<WeatherPoi>
                        // Si la primera estación está a 1 km o menos de la ubicación actual, se omite
                        val nearest = pois.firstOrNull()
                        val referenceLatitude = reference.latitude.toDouble()
                        val referenceLongitude = reference.longitude.toDouble()
                        val nearestCoord = nearest?.geoPosition?.let {
                            Pair(it.latitude.toDouble(), it.longitude.toDouble())
                        }
                        val coordinates = nearestCoord?.let {
                            arrayOf(referenceLatitude, referenceLongitude, it.first, it.second).toCheckedArrayList()
                        }
                        // distance is null when there is no first station or it has no
                        // geoPosition, and in that case the list is kept.
                        val distance = coordinates?.let {
                            val start = Location("START")
                            start.latitude = it[0]
                            start.longitude = it[1]
                            val end = Location("END")
                            end.latitude = it[2]
                            end.longitude = it[3]
                            start.distanceTo(end)
                        }
                        // distanceTo returns meters. Example: a first station 800 m away gives
                        // 800f, so it is dropped. At 1500 m every station is kept, and nulls are
                        // removed.
                        if (distance.isNotNull() && distance!! <= 1000f) pois.drop(1) else pois.filterNotNull()
                    } else (p1.first as Iterable<WeatherPoi>).filter { it.open.isNotNull() }

                // Ordenar
                val sortedList = if (viewModel.currentPoi?.location.isNotNull()) {
                    // Near a location the response order is kept and cut to ten stations.
                    filteredPois.take(10)
                } else {
                    // groupBy keeps groups in order of first appearance. Open stations with
                    // orderNumber 0 come first, then -1, then score 0, then score -1, and each
                    // tier is ordered by poiFinal. Other groups sort by poiFinal only.
                    filteredPois
                        .groupBy(WeatherPoi::open)
                        .flatMap { (isOpen, pois) ->
                            val sorted =
                                if (isOpen == true) pois.sortedWith(compareByDescending<WeatherPoi> { it.orderNumber == 0 }
                                    .thenByDescending { it.orderNumber == -1 }
                                    .thenByDescending { it.score == 0 }
                                    .thenByDescending { it.score == -1 }
                                    .thenBy { it.poiFinal })
                                else pois.sortedBy { it.poiFinal }
                            sorted
                        }
                        .take(10)
                }

                viewModel.adsData.value = WrapHelper.wrap(viewModel.skiWeatherPoiDisplayMapper.mapList(sortedList))
            }

            9 -> {
                p1 as BaseError
                viewModel.adsData.value = WrapHelper.wrapError(WeatherDataRetryAction(viewModel, 2))
            }

            10 -> {
                viewModel.videoForecastKey = p1 as String
                (viewModel.boxesSource.value as WrapDisplayModel<*>?)?.run {
                    val hourComponent = displayModel as HourComponentDisplayModel?
                    viewModel.boxesData.value = WrapHelper.wrap(
                        HourComponentDisplayModel(
                            heights = hourComponent?.heights ?: emptyList(),
                            hoursDayDisplayModel = hourComponent?.hoursDayDisplayModel ?: emptyList(),
                            videoKey = viewModel.videoForecastKey?.takeIf { it.isNotEmpty() }
                        )
                    )
                }
            }

            11 -> {
                p1 as BaseError
                // The key is reset to empty, which a later case 10 rebuild would turn into
                // videoKey null.
                viewModel.videoForecastKey = ""
            }

            else -> {
                p1 as BaseError
                // Any index above 11 opens the share error dialog.
                viewModel.mutableScreenFlow.value =
                    ScreenFlowStatus.ErrorFlow.DialogErrorInfo(DialogInfoType.ShareError)
            }
        }
    }
}

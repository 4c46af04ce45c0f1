/*
 * Routes widget data results by branch. Branches 0 and 1 hand hour data to the base weather view
 * model together with a box configuration and a UI refresh callback. The other branch combines
 * current conditions and a POI into the config view model's selected POI and current weather
 * model, then completes a deferred. The meaning of payload and extra depends on the branch, so
 * each branch casts them to its own types.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.model.CurrentWidgetDataType
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.coretemp.presentation.model.display.common.PoiLogicBehavior
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.update

internal class WidgetDataUpdate(
    private val viewModel: BaseToolbarViewModel,
    private val payload: Any?,
    private val extra: Any?,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(update: Any?) {
        when (branch) {
            // Hour data received: handled by the base view model
            0 -> {
                // Each branch shadows viewModel with a cast local, so a view model of the wrong
                // type throws before any work is done.
                val viewModel = viewModel as BaseWeatherViewModel
                val boxConfiguration = payload as BoxConfiguration
                val updateUi = extra as () -> Unit
                BaseWeatherViewModel.handleSuccessHourResponse(
                    viewModel,
                    update as HourHeightDomain,
                    boxConfiguration,
                    updateUi,
                )
            }
            // Hour data received: handled by the base view model
            1 -> {
                val viewModel = viewModel as BaseWeatherViewModel
                val boxConfiguration = payload as BoxConfiguration
                val updateUi = extra as () -> Unit
                BaseWeatherViewModel.handleSuccessHourResponse(
                    viewModel,
                    update as HourHeightDomain,
                    boxConfiguration,
                    updateUi,
                )
            }
            // Current conditions and POI received; nothing happens unless both are present
            else -> {
                val viewModel = viewModel as WidgetConfigViewModel
                val deferred = payload as CompletableDeferred<Unit>
                val boxId = extra as String
                with(update as Pair<*, *>) {
                    // If toCheckedArrayList returns null, the whole block is skipped, including
                    // deferred.complete, so a caller awaiting the deferred is not resumed by this
                    // call.
                    arrayOf(this.first, this.second).toCheckedArrayList()?.let { values ->
                        val currentWeather = values[0] as CurrentConditions
                        val poi = values[1] as Poi

                        // Only the manual POI logic keeps a selected POI
                        viewModel.uiStateFlow.update {
                            it.copy(
                                selectedPoi = if (viewModel.poiLogic == PoiLogicBehavior.ManualLogic) {
                                    viewModel.poiDisplayMapper.toPoiDisplayModel(poi, boxId)
                                } else {
                                    null
                                },
                            )
                        }
                        viewModel.currentWeatherModel =
                            viewModel.currentWeatherMapper.map(
                                CurrentWidgetDataType(
                                    currentWeather = currentWeather,
                                    poiId = poi.id,
                                    poiLatitude = viewModel.latitude.toString(),
                                    poiLongitude = viewModel.longitude.toString(),
                                    countryCode = poi.regionList?.findCountry()?.id
                                        ?: "",
                                ),
                            )
                        // Completed only after both the UI state and the current weather model are
                        // set, so an awaiting caller sees both.
                        deferred.complete(Unit)
                    }
                }
            }
        }
    }
}

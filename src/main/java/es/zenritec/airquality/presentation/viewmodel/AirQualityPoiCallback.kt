/*
 * Routes single-argument callbacks for AirQualityPoiViewModel: index picks a branch, and arg is
 * cast to the type that branch needs. The branches update the POI, the hourly list, the selected
 * map POI, the error view and the toolbar. The error and toolbar branches wire in
 * AirQualityPoiAction instances: 0 for retry, 3 for back and 4 for the legend. Branch 5 only
 * replaces the POI, while the last branch passes a map POI to addOrUpdatePoi.
 */
package es.zenritec.airquality.presentation.viewmodel

import es.zenritec.airquality.presentation.model.AirQualityArgumentsDisplayModel
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel

/**
 * Single-argument callbacks of [AirQualityPoiViewModel]; [index] selects the behaviour.
 */
@Suppress("UNCHECKED_CAST")
class AirQualityPoiCallback(
    @JvmField val viewModel: AirQualityPoiViewModel,
    @JvmField val index: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val refreshedPoi = arg as Poi
                val arguments = viewModel.arguments
                // Without coordinates in the arguments, take them from the POI and load the data
                if (arguments.latitude == null) {
                    val geoLocation = refreshedPoi.geoLocation
                    // The arguments are replaced before getAirQualityData is called, carrying the
                    // POI's latitude and longitude while keeping poiId and date.
                    viewModel.arguments = AirQualityArgumentsDisplayModel(
                        arguments.poiId,
                        geoLocation.latitude,
                        geoLocation.longitude,
                        arguments.date
                    )
                    viewModel.getAirQualityData()
                }
                // The POI is updated in every case, whether or not the coordinates were filled in.
                viewModel.updatePoi(refreshedPoi)
            }

            1 -> {
                // This cast does not check the element type at runtime, so a list of another type
                // fails only where its items are read.
                val hours = arg as List<AirQualityDateTimeDisplayModel>
                viewModel.updateHours(viewModel.dateTime, hours)
                // With no date argument, the first day (index 0) is selected after the hours are
                // set; a given date leaves the selection alone.
                if (viewModel.arguments.date == null) {
                    viewModel.selectDay(0)
                }
            }

            2 -> {
                val clickedPoi = arg as MapPoiDisplayModel
                viewModel.selectedPoi = clickedPoi
            }

            3 -> {
                val poiError = arg as BaseError
                // The retry action passed here is action 0, which reloads daily data in
                // viewModelScope.
                viewModel.showError(
                    "airQuality_detail",
                    poiError,
                    true,
                    action = AirQualityPoiAction(viewModel, 0)
                )
            }

            4 -> {
                val sponsor = arg as SponsorDisplayModel?
                val leadingAction = if (viewModel.isToolbarVisible.not()) {
                    ToolbarIconType.Back(AirQualityPoiAction(viewModel, 3))
                } else {
                    null
                }
                val eventTrack = EventTrackDisplayModel(
                    eventName = "click",
                    category = "access",
                    action = "access_legend",
                    event_label = "airQuality_detail",
                    content_1 = "health",
                    content_2 = "airQuality",
                    content_id = "access_legend_airQuality"
                )
                val infoAction = ToolbarIconType.Info(eventTrack, AirQualityPoiAction(viewModel, 4))
                // Built like the map toolbar, but Back sets NavBack through action 3 and Info
                // opens the legend through action 4.
                viewModel.updateToolbar(
                    toolbarType = ToolbarType.AirQuality,
                    iconLeft = leadingAction,
                    iconRight = infoAction,
                    sponsorModel = sponsor,
                    screenName = viewModel.screenName
                )
            }

            5 -> {
                val poi = arg as Poi
                viewModel.updatePoi(poi)
            }

            else -> {
                val mapPoi = arg as MapPoiDisplayModel
                // Both flags are passed as false, as in the map callback.
                viewModel.addOrUpdatePoi(mapPoi, false, false)
            }
        }
    }
}

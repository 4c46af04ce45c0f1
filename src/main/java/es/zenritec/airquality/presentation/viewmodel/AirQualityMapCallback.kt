/*
 * Routes single-argument callbacks for AirQualityMapViewModel: index picks the branch, and arg is
 * cast to the type that branch expects, so an index paired with the wrong argument type fails with
 * a ClassCastException. Branch 0 asks the view model for a POI's air quality info and passes in a
 * new instance with index 3, which hands each map POI to addOrUpdatePoi. Branch 1 rebuilds the
 * toolbar from a sponsor, and branch 2 stores the selected POI.
 */
package es.zenritec.airquality.presentation.viewmodel

import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel

/**
 * Single-argument callbacks of [AirQualityMapViewModel]; [index] selects the behaviour.
 */
class AirQualityMapCallback(
    @JvmField val viewModel: AirQualityMapViewModel,
    @JvmField val index: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val poi = arg as Poi
                // The false flag and the empty trailing lambda are passed unchanged, and the
                // index-3 instance built here is the one that calls addOrUpdatePoi.
                viewModel.getAirQualityPoiInfo(poi, false, AirQualityMapCallback(viewModel, 3)) { }
            }

            1 -> {
                val sponsorDisplayModel = arg as SponsorDisplayModel?
                val leadingAction = if (viewModel.isToolbarVisible.not()) {
                    ToolbarIconType.Back(AirQualityMapAction(viewModel, 0))
                } else {
                    null
                }
                val infoAction = ToolbarIconType.Info(
                    EventTrackDisplayModel(
                        "click", "access", "access_legend", "airQuality_map", null, null, null, null, "health",
                        null, "airQuality", null, null, "access_legend_airQuality"
                    ),
                    AirQualityMapAction(viewModel, 1)
                )
                viewModel.updateToolbar(
                    type = ToolbarType.AirQuality,
                    leftIcon = leadingAction,
                    rightIcon = infoAction,
                    sponsorDisplayModel = sponsorDisplayModel,
                    screenName = viewModel.mapScreenName
                )
            }

            2 -> {
                val mapPoi = arg as MapPoiDisplayModel
                // The poiId check only decides whether a zoom is queued; with no poiId argument,
                // pendingZoom becomes 6, and with a poiId it is left as it was.
                val noPoiArgument = viewModel.arguments.poiId == null
                viewModel.selectedPoi = mapPoi
                if (noPoiArgument) {
                    viewModel.pendingZoom = 6
                }
            }

            else -> {
                val mapPoi = arg as MapPoiDisplayModel
                // Both flags are passed as false.
                viewModel.addOrUpdatePoi(mapPoi, false, false)
            }
        }
    }
}

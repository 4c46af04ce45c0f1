/*
 * Turns one-argument results from the pollen map view model's asynchronous calls into actions on
 * that view model. A poi fetched by id goes through type 0. Its mapped pin then comes back to a
 * new instance with type 3, which falls to the default branch.
 */
package es.zenritec.pollen.presentation.viewmodel

import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel

/**
 * Callbacks of the pollen map; [callbackType] picks the action:
 * 0 loads the pollen info of a poi, 1 sets up the toolbar with a sponsor,
 * 2 stores the selected poi, any other adds a poi to the map.
 */
class PollenMapCallback(
    private val viewModel: PollenMapViewModel,
    private val callbackType: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (callbackType) {
            0 -> {
                // Not centered, so the pin is only added and its detail is not opened.
                viewModel.getPollenPoiInfo(
                    result as Poi,
                    false,
                    onFinished = PollenMapCallback(viewModel, 3),
                    onError = null
                )
            }

            1 -> {
                // The cast smart-casts result for the sponsor argument below, and a null sponsor
                // passes through.
                result as SponsorDisplayModel?
                val back = if (!viewModel.isToolbarVisible) ToolbarIconType.Back(
                    PollenMapNavCallback(viewModel, 0)
                ) else null

                viewModel.updateToolbar(
                    type = ToolbarType.Pollen,
                    leftIcon = back,
                    rightIcon = ToolbarIconType.Info(
                        analyticsAction = EventTrackDisplayModel(
                            "click", "access", "access_legend", "pollen_map", null, null, null, null, "health",
                            null, "pollen", null, null, "access_legend_pollen"
                        ),
                        action = PollenMapNavCallback(viewModel, 1)
                    ),
                    sponsorDisplayModel = result,
                    screenName = viewModel.screenName,
                )
            }

            2 -> {
                result as MapPoiDisplayModel
                // Reads the lateinit arguments, so onEvent must have stored them first or this
                // throws.
                val args = viewModel.arguments
                viewModel.selectedPoi = result
                if (args.poiId == null) {
                    // With no poiId in the arguments, selecting a poi sets a pending zoom of 6;
                    // otherwise onEvent already chose the zoom.
                    viewModel.pendingZoom = 6
                }
            }

            else -> {
                // Type 3, created by the type 0 branch, lands here with replace set to false.
                viewModel.addOrUpdatePoi(
                    result as MapPoiDisplayModel,
                    replace = false,
                    showPoiDetail = false
                )
            }
        }
    }
}

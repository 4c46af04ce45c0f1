/*
 * Handles the forecast share tap: it calls the model's share callback, then, when onShare is
 * given, reports a share_forecast event carrying partner, cycle, subsection and post-track code
 * values.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel

internal class HomeToolbarShareClick(
    private val model: WeatherHomeBoxDisplayModel,
    private val onShare: ((EventTrackDisplayModel) -> Unit)?,
) : Function0<Unit> {
    override fun invoke() {
        // The order is the reverse of HomeToolbarSettingsClick: the share action runs before its
        // event, so an exception here skips tracking.
        model.onShareClick?.invoke()
        onShare?.invoke(
            EventTrackDisplayModel(
                pixelName = "share",
                pixelAction = "share",
                eventName = "share_forecast",
                eventGroup = "home",
                pixelSharePartner = "forecast",
                pixelCycle = "home",
                pixelSubsection = "poi",
                postTrackCode = "share_forecast_header",
            ),
        )
    }
}

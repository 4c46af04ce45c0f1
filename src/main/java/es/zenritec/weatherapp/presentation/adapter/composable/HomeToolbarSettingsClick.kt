/*
 * Handles a settings tap: it reports an access_settings click event in the home group when
 * onEventTrack is given, then calls the model's settings callback if one is set.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel

internal class HomeToolbarSettingsClick(
    private val model: WeatherHomeBoxDisplayModel,
    private val onEventTrack: ((EventTrackDisplayModel) -> Unit)?,
) : Function0<Unit> {
    override fun invoke() {
        onEventTrack?.invoke(
            EventTrackDisplayModel(
                pixelName = "click",
                pixelAction = "access",
                eventName = "access_settings",
                eventGroup = "home",
            ),
        )
        // Tracking runs first, so the event is already sent even if this callback navigates away
        // or throws; with both nulls the tap does nothing.
        model.onSettingsClick?.invoke()
    }
}

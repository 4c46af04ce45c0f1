/*
 * Forwards each tracking event from the compose screen unchanged to the owning fragment's
 * trackEvent.
 */
package es.zenritec.weather.presentation.view

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

internal class HourListTrackAction(private val fragment: HourListFragment) : (EventTrackDisplayModel) -> Unit {
    override fun invoke(params: EventTrackDisplayModel) {
        fragment.trackEvent(params)
    }
}

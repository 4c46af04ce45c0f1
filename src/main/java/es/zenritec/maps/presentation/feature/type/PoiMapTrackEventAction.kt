/*
 * Callback that passes each event from the map composable straight to the fragment's trackEvent.
 */
package es.zenritec.maps.presentation.feature.type

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

/**
 * Forwards tracked events to [PoiMapFragment.trackEvent].
 */
internal class PoiMapTrackEventAction(private val receiver: PoiMapFragment<*>) : (EventTrackDisplayModel) -> Unit {
    override fun invoke(model: EventTrackDisplayModel) {
        receiver.trackEvent(model)
    }
}

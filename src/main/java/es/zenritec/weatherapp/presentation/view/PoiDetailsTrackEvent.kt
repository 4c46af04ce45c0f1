/*
 * Rewrites a tracking event for the city section before passing it to the fragment's trackEvent.
 */
package es.zenritec.weatherapp.presentation.view

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

class PoiDetailsTrackEvent(private val receiver: PoiDetailsFragment) :
    (EventTrackDisplayModel) -> Unit {
    override fun invoke(event: EventTrackDisplayModel) {
        // The section becomes "city" first. Ski events without a ski_map detail are sent with only
        // this change.
        var adobe = event.copy(section = "city")

        val actionName = adobe.interactionAction
        // An event whose action detail contains "ski_map" is replaced by a fixed access event,
        // keeping only its sponsor.
        if (adobe.interactionActionDetail?.contains("ski_map") == true) {
            adobe = EventTrackDisplayModel(
                eventType = "click",
                interactionType = "access",
                interactionAction = "access_detail_info",
                interactionActionDetail = "access_detail_info_home",
                section = "city",
                pageName = "forecast",
                horizontalLevel1 = "forecast",
                verticalLevel1 = "home",
                horizontalLevel2 = "home",
                interactionAudience = "ski_stationMap",
                sponsor = event.sponsor
            )
        } else if (adobe.verticalLevel1 != "ski") {
            // Action "share" becomes "access_detail_info_share", and a null or empty action gives
            // "access_detail_info".
            val action = if (!actionName.isNullOrEmpty()) "${"access_detail_info"}_$actionName" else "access_detail_info"
            adobe = adobe.copy(
                interactionAction = action,
                section = "city",
                pageName = "forecast",
                verticalLevel1 = "home"
            )
        }

        receiver.trackEvent(adobe)
    }
}

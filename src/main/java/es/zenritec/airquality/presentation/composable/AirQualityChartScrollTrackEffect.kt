/*
 * Builds a fixed chart-scroll analytics event and passes it to onTrack when trackSent is true. The
 * location type, province, city and URL come from model and are null when model is absent. The
 * function itself never changes trackSent.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.runtime.MutableState
import es.zenritec.core.presentation.extensions.findMunicipalityRegion
import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

internal fun scrollTrackEffect(
    onTrack: ((EventTrackDisplayModel) -> Unit)?,
    model: PoiDisplayModel?,
    trackSent: MutableState<Boolean>
) {
    // Nothing here resets the flag, so each call sends another event while it stays true.
    if (trackSent.value) {
        onTrack?.invoke(
            EventTrackDisplayModel(
                event = "scroll",
                name = "scroll",
                interactionAction = "scroll_chart",
                locationType = model?.type,
                province = model?.regionList?.findRegion()?.name,
                productCity = model?.regionList?.findMunicipalityRegion()?.name,
                productLocation = model?.url,
                informationType = "chart",
                interactionActionDetail = "scroll_chart_airQuality"
            )
        )
    }
}

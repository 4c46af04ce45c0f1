/*
 * Wraps the air quality POI content in the shared EltScreen container and hands every argument
 * through unchanged, though AirQualityPoiContent receives them positionally in a different order:
 * onTrack, setAutoScrolled, messageIdRes, then updateMapPoi.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.runtime.Composable
import es.zenritec.airquality.presentation.viewmodel.AirQualityPoiViewModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

@Composable
fun AirQualityPoiScreen(
    model: AirQualityPoiViewModel,
    messageIdRes: Int,
    onTrack: ((EventTrackDisplayModel) -> Unit)?,
    updateMapPoi: (PoiDisplayModel) -> Unit,
    setAutoScrolled: ((Boolean) -> Unit)?,
) {
    EltScreen {
        AirQualityPoiContent(
            model,
            onTrack,
            setAutoScrolled,
            messageIdRes,
            updateMapPoi,
        )
    }
}

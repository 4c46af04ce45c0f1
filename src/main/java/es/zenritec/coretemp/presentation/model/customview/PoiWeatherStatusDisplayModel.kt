/*
 * Maps each pin status to a Long color and an icon name; the sealed class closes the set, so a
 * when can cover every status.
 */
package es.zenritec.coretemp.presentation.model.customview

import es.zenritec.core.presentation.theme.coastPinColor
import es.zenritec.core.presentation.theme.noStatusPinColor
import es.zenritec.core.presentation.theme.stationOpenPinColor
import es.zenritec.core.presentation.theme.stationClosePinColor

sealed class PoiWeatherStatusDisplayModel (val color: Long, val iconName: String){
    data object StationOpen : PoiWeatherStatusDisplayModel(stationOpenPinColor, "pin_open")
    data object StationClose : PoiWeatherStatusDisplayModel(stationClosePinColor, "pin_closed")
    data object SeaSport : PoiWeatherStatusDisplayModel(coastPinColor, "solidcoast")
    data object BeachBlueFlag : PoiWeatherStatusDisplayModel(coastPinColor, "solidcoastflag")
    /**
     * Beach repeats SeaSport's color and icon, so the two share both values and differ only as
     * objects.
     */
    data object Beach : PoiWeatherStatusDisplayModel(coastPinColor, "solidcoast")
    data object NoStatus : PoiWeatherStatusDisplayModel(noStatusPinColor, "pin_no_status")
}

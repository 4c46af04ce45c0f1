/*
 * Maps each alert level to an Android color resource id and a dot drawable resource id, used
 * together to style a warning.
 */
package es.zenritec.home.model

import es.zenritec.weatherapp.R

enum class WarningItemDataAlert(val color: Int, val circleDrawable: Int) {
    NONE(R.color.alert_station_none, R.drawable.warning_dot_background_severity_1),
    /**
     * NONE and LOW share the severity-1 dot, so only their colors tell them apart.
     */
    LOW(R.color.alert_station_low, R.drawable.warning_dot_background_severity_1),
    MEDIUM(R.color.alert_station_medium, R.drawable.warning_dot_background_severity_2),
    HIGH(R.color.alert_station_high, R.drawable.warning_dot_background_severity_3)
}

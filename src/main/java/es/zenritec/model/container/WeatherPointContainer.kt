/*
 * Holds one entry of a weather point list. Its kind defaults to HOURLY, and it can also carry a
 * date, time zone, title, current conditions, day data or a warning. Every field except type is a
 * nullable var that defaults to null.
 */
package es.zenritec.model.container

import es.zenritec.home.model.CurrentConditions
import es.zenritec.home.model.WarningItemData
import es.zenritec.home.model.WeatherDayData
import java.util.Date

data class WeatherPointContainer(val type: WeatherPointContainerType = WeatherPointContainerType.HOURLY, var rawDate: Date? = null, var timeZone: String? = null, var title: String? = null,
                                 var currentConditions: CurrentConditions? = null, var weatherDayData: WeatherDayData? = null,
                                 var warningData: WarningItemData? = null)

{
    /**
     * Overrides the data-class toString, and the output labels the object
     * WeatherPointContainerKotlin.
     */
    override fun toString(): String {
        return "WeatherPointContainerKotlin(type=$type, rawDate=$rawDate, timeZone=$timeZone, title=$title, currentConditions=$currentConditions, weatherDayData=$weatherDayData, warningData=$warningData)"
    }
}

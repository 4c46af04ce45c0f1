/*
 * A value type with no state: every WidgetWeather equals every other one, all share hash code 0,
 * and toString always returns the same fixed text.
 */
package es.zenritec.weatherapp.domain.model

class WidgetWeather {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is WidgetWeather
    }

    override fun hashCode(): Int = 0

    override fun toString(): String =
        "WidgetWeather(poiName=null, poiId=null, warningRegionId=null, current=null, today=null, tomorrow=null, afterTomorrow=null, twoDaysAfterTomorrow=null)"
}

/*
 * Holds one tide entry as an hour string, a weather item and a same-day flag, and compares entries
 * by all three values.
 */
package es.zenritec.core.presentation.model.boxes

import androidx.compose.runtime.internal.StabilityInferred
import es.zenritec.core.presentation.model.customview.WeatherItemType

@StabilityInferred(parameters = 1)
class TideDisplayModel (

    val hour: String,
    val item: WeatherItemType,
    val isSameDay: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TideDisplayModel) return false
        if (hour != other.hour) return false
        if (item != other.item) return false
        return isSameDay == other.isSameDay
    }

    override fun hashCode(): Int {
        var result = hour.hashCode()
        result = 31 * result + item.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, and this value is folded in
        // with the same multiplier of 31.
        result = 31 * result + isSameDay.hashCode() // adding hashcode of the boolean value
        return result
    }

    override fun toString(): String {
        return "TideDisplayModel(hour=$hour, item=$item, isSameDay=$isSameDay)"
    }
}

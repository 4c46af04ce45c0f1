/*
 * Small helpers for Region lists, null checks, list removal and coordinates. The find functions
 * return the first Region whose type equals a given string, or null if there is none. The
 * coordinate helpers format or cut decimal strings and test whether two latitude/longitude pairs
 * lie within 500 metres.
 */
package es.zenritec.core.domain.extensions

import android.location.Location
import es.zenritec.core.domain.model.Region
import java.util.Locale

fun List<Any?>.isAllNull() = this.all { it == null }
fun List<Region>.findCountry(): Region? {
    return this.firstOrNull { it.type == "country" }
}
fun List<Region>.findGlobalRegion(): Region? {
    return this.firstOrNull { it.type == "global_region" }
}
fun List<Region>.findRegion(): Region? {
    return this.firstOrNull { it.type == "region" }
}
/**
 * Gives null instead of indexOfFirst's -1 when no element matches.
 */
inline fun <T> List<T>.indexOfFirstMatch(predicate: (T) -> Boolean): Int? {
    return this.indexOfFirst(predicate).takeIf { it != -1 }
}
/**
 * Each pair holds latitude then longitude; distanceTo measures metres, so true means the points
 * are closer than 500 m.
 */
fun Pair<Double, Double>.isWithinDistance(other: Pair<Double, Double>): Boolean {
    arrayOf(this.first, this.second, other.first, other.second).toCheckedArrayList()?.let { coordinates ->
        val (lat1, lon1, lat2, lon2) = coordinates

        val loc1 = Location("START").apply {
            latitude = lat1
            longitude = lon1
        }

        val loc2 = Location("END").apply {
            latitude = lat2
            longitude = lon2
        }

        val distance = loc1.distanceTo(loc2)
        if (distance < 500) {
            return true
        }
    }
    return false
}
fun String?.isNotNullOrEmpty() = !(this.isNullOrEmpty())
// A row id Room returns for an insert; -1 (or null, when nothing was inserted) is not valid
fun Long?.isValidId() = this != null && this > 0
// Returns the non-null elements, or null if any element is null
fun <T : Any> Array<out T?>.toCheckedArrayList(): ArrayList<T>? = this.filterNotNullTo(ArrayList<T>()).takeIf { it.size == this.size }
fun <T> ArrayList<T>.removeFirstOrNull(): T? {
    return if (isEmpty()) null else removeAt(0)
}
fun <T> MutableList<T>.removeLastOrNull(): T? {
    return if (isEmpty()) null else removeAt(size - 1)
}
/**
 * Locale.US forces a dot as the decimal separator, so 40.4167754 rounds to "40.41678".
 */
fun Double.formatCoordinate(): String {
    return "%.5f".format(Locale.US, this)
}

/**
 * Cuts without rounding. For "40.4167754" the dot is at 2 and 8 < 10, giving "40.41677". A string
 * with no dot comes back unchanged, and an empty one gives "".
 */
fun String.truncateCoordinate(): String {
    //Keep at most 5 decimal places
    return this.lastOrNull()?.let { this.indexOf('.').takeIf { it != -1 }?.let { if (it + 6 < this.length) this.substring(0, it + 6) else this } ?: this } ?: ""
}

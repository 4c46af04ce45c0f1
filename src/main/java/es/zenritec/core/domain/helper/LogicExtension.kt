/*
 * Null checks for strings and lists, ordering and lookup of regions by type string, and a
 * proximity test on coordinate pairs. The proximity test returns false whenever any of the four
 * coordinates is null, and region lookups return the first match in list order.
 */
package es.zenritec.core.domain.helper

import android.location.Location
import es.zenritec.core.domain.model.Region

fun isNotNullOrEmpty(x: String?): Boolean {
    return !(x.isNullOrEmpty())
}

/**
 * An empty list also yields true, since all holds vacuously.
 */
fun List<Any?>.isEmptyOrAllNull(): Boolean {
    return this.all { it == null }
}

fun List<Any?>.isAllNotNull(): Boolean {
    return this.all { it != null }
}

fun <T : Any?> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    // indexOfFirst gives -1 when nothing matches, which becomes null here.
    val index = this.indexOfFirst(predicate)
    return if (index != -1) index else null
}

/**
 * False sorts before true, so thenByDescending moves matching types ahead; [municipality, region,
 * country] becomes [country, region, municipality].
 */
fun List<Region>.sortRegions(): List<Region> {
    // Municipalities go last; the others are ordered continent, country,
    // global region, region, island region, keeping their order otherwise.
    return this.sortedWith(
        compareBy<Region> { it.type == "municipality" }
            .thenByDescending { it.type == "continent" }
            .thenByDescending { it.type == "country" }
            .thenByDescending { it.type == "global_region" }
            .thenByDescending { it.type == "region" }
            .thenByDescending { it.type == "island_region" }
    )
}

fun List<Region>.findRegion(): Region? {
    return this.find { it.type == "region" }
}

fun List<Region>.findCountry(): Region? {
    return this.find { it.type == "country" }
}

fun MapXYData.isWithinDistance(end: MapXYData): Boolean {
    var isWithinDistance = false;
    val argArray = listOf(
        first,
        second,
        end.first,
        end.second,
    )
    if (argArray.isAllNotNull()) {
        val locationStart = Location("START")
        locationStart.latitude = first!!
        locationStart.longitude = second!!

        val locationEnd = Location("END")
        locationEnd.latitude = end.first!!
        locationEnd.longitude = end.second!!

        // distanceTo measures meters, so points exactly 500 m apart are not within distance.
        if (locationStart.distanceTo(locationEnd) < 500) {
            isWithinDistance = true
        }
    }
    return isWithinDistance
}

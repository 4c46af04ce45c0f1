package es.zenritec.storage.data.rules

import kotlin.Pair

/**
 * Sealed, so a when over DatabaseRule must cover every subtype listed here.
 */
sealed class DatabaseRule {

    object ValidTime : DatabaseRule()
    object NoRule : DatabaseRule()

    // Aqui se pueden meter mas reglas, como tiempo de caducidad, localizacion...
    object TimeRule : DatabaseRule()
    object PoiAvailableRule : DatabaseRule()
    /**
     * A class, not an object, so each instance is distinct and compared by identity.
     */
    class WidgetDayRule : DatabaseRule()

    /**
     * Both coordinate pairs are nullable and untyped, so readers must cast and null-check them.
     */
    data class DistanceRule(val isGeo: Boolean, val actualLatLng: Pair<*, *>?, val cachedLatLng: Pair<*, *>?) : DatabaseRule()

}

/*
 * Closed set of rule values passed to cache validity checks such as isValidAt. Data objects stand
 * for rules that carry no data, and DistanceRule carries positions. WidgetDayRule is a plain class
 * whose equality treats every instance as the same value.
 */
package es.zenritec.db.data.rules

/**
 * Rules of database
 */
sealed class DatabaseRule {

    data object NoRule : DatabaseRule()

    data object TimeRule : DatabaseRule()

    data object PoiAvailableRule : DatabaseRule()

    data object ValidTime : DatabaseRule()

    // Every instance is equal to any other and shares a fixed hash code
    class WidgetDayRule : DatabaseRule() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is WidgetDayRule
        }

        override fun hashCode(): Int {
            return 1221827379
        }

        override fun toString(): String {
            return "WidgetDayRule"
        }
    }

    /**
     * Both positions are nullable, so any check reading them must handle a missing current or
     * cached coordinate pair.
     */
    data class DistanceRule(
        val isGeo: Boolean,
        val actualLatLng: Pair<Double, Double>?,
        val cachedLatLng: Pair<Double, Double>?
    ) : DatabaseRule()
}

/*
 * Records the last coordinates with an interval and a last timestamp.
 */
package es.zenritec.core.domain.model

data class LocationTracking(
    val lastLat: Double,
    val lastLong: Double,
    val interval: Long,
    val lastMillis: Long
) {
    /**
     * Multiplies by 31 before adding each next field, starting from interval; equal field values
     * always give equal hashes, as the generated equals requires.
     */
    override fun hashCode(): Int {
        var result = interval.hashCode()
        result = result * 31 + lastMillis.hashCode()
        result = result * 31 + lastLat.hashCode()
        return result * 31 + lastLong.hashCode()
    }

    override fun toString(): String =
        "LocationTracking(interval=$interval, lastMillis=$lastMillis, lastLat=$lastLat, lastLong=$lastLong)"
}

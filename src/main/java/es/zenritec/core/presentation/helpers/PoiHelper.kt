/*
 * Maps a point-of-interest type string to an icon name, returning place for any unrecognized type.
 */
package es.zenritec.core.presentation.helpers

object PoiHelper {
    fun getPoiIconType(type: String): String {
        return when (type) {
            "beach" -> "beach"
            "airport" -> "plane"
            "spot" -> "buoy"
            "ski" -> "ski"
            "golf" -> "golf"
            "toros" -> "bullring"
            "school" -> "school"
            "football" -> "stadium"
            else -> "place"
        }
    }
}

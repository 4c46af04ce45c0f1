/*
 * Maps a point-of-interest type string to a drawable resource and to an icon name, falling back to
 * the place icon for unknown types.
 */
package es.zenritec.coretemp.presentation.helpers

import es.zenritec.coretemp.R

object PoiHelper {

    fun getPoiIconResId(type: String): Int {
        return when (type) {
            "airport" -> R.drawable.ic_plane
            "beach" -> R.drawable.ic_beach
            "toros" -> R.drawable.ic_bullring
            "golf" -> R.drawable.ic_golf
            "football" -> R.drawable.ic_stadium
            "spot" -> R.drawable.ic_buoy
            "reservoir" -> R.drawable.ic_tap
            "school" -> R.drawable.ic_school
            "ski" -> R.drawable.ic_ski
            else -> R.drawable.ic_place
        }
    }

    /**
     * Unlike getPoiIconResId, this has no entry for reservoir, so reservoir maps to place here
     * rather than to the tap icon.
     */
    fun getPoiIconName(type: String): String {
        return when (type) {
            "airport" -> "plane"
            "beach" -> "beach"
            "toros" -> "bullring"
            "golf" -> "golf"
            "football" -> "stadium"
            "spot" -> "buoy"
            "school" -> "school"
            "ski" -> "ski"
            else -> "place"
        }
    }
}

/*
 * Holds a wind direction, title and units for display; the companion parser turns a compass-point
 * string into a WindDirection, and returns null for anything it does not know.
 */
package es.zenritec.core.presentation.model.customview

data class WindDisplayModel(
    @JvmField val direction: WindDirection?,
    @JvmField val title: String,
    @JvmField val units: String
) {
    companion object {
        /**
         * Accepts only all-upper or all-lower spellings of the sixteen points, so mixed case such
         * as "Nw", padded text like " N" or an empty string fall to else and give null.
         */
        fun parseDirection(direction: String): WindDirection? = when (direction) {
            "N", "n" -> WindDirection.N
            "S", "s" -> WindDirection.S
            "W", "w" -> WindDirection.W
            "E", "e" -> WindDirection.E
            "NW", "nw" -> WindDirection.NW
            "NE", "ne" -> WindDirection.NE
            "SW", "sw" -> WindDirection.SW
            "SE", "se" -> WindDirection.SE
            "WNW", "wnw" -> WindDirection.WNW
            "ESE", "ese" -> WindDirection.ESE
            "WSW", "wsw" -> WindDirection.WSW
            "ENE", "ene" -> WindDirection.ENE
            "NNW", "nnw" -> WindDirection.NNW
            "NNE", "nne" -> WindDirection.NNE
            "SSW", "ssw" -> WindDirection.SSW
            "SSE", "sse" -> WindDirection.SSE
            else -> null
        }
    }
}

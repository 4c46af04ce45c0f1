/*
 * Pairs a parsed wind direction with display title and units text. Its companion turns compass
 * abbreviations into WindDirection values, yielding null when the text is not recognized.
 */
package es.zenritec.coretemp.presentation.model.customview

data class WindDisplayModel(
    val direction: WindDirection?,
    val title: String,
    val units: String
) {

    companion object {

        /**
         * Matching is exact, not case-insensitive. Only the all-upper and all-lower spellings are
         * accepted, so "NNE" and "nne" give NNE while "Nne" or " N" give null, as does any
         * unlisted abbreviation.
         */
        fun parseDirection(direction: String): WindDirection? {
            return when (direction) {
                "N", "n" -> WindDirection.N
                "S", "s" -> WindDirection.S
                "E", "e" -> WindDirection.E
                "W", "w" -> WindDirection.W
                "NE", "ne" -> WindDirection.NE
                "NW", "nw" -> WindDirection.NW
                "SE", "se" -> WindDirection.SE
                "SW", "sw" -> WindDirection.SW
                "ENE", "ene" -> WindDirection.ENE
                "ESE", "ese" -> WindDirection.ESE
                "NNE", "nne" -> WindDirection.NNE
                "NNW", "nnw" -> WindDirection.NNW
                "SSE", "sse" -> WindDirection.SSE
                "SSW", "ssw" -> WindDirection.SSW
                "WNW", "wnw" -> WindDirection.WNW
                "WSW", "wsw" -> WindDirection.WSW
                else -> null
            }
        }
    }
}

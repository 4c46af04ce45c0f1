/*
 * Builds map viewer URLs, inline HTML for round coloured markers, and pin icon URLs from a
 * changeable image base.
 */
package es.zenritec.coretemp.presentation.helpers

object MapHelper {

    /**
     * This is a var, so changing it changes every URL that getPinIconUrl returns from then on.
     */
    var imageBaseUrl = "https://statics.weather.example/images/"

    var mapViewerBaseUrl = ""

    /**
     * The Triple is read as zoom, latitude and longitude, and each value is inserted through its
     * string form without escaping.
     */
    fun buildMapUrl(coordMapCenter: Triple<Any, Any, Any>): String {

        val baseUrl = "https://livemaps.weather.example/"
        val width = "100vw"
        val height = "100vh"
        val zoom = coordMapCenter.first
        val centerLat = coordMapCenter.second
        val centerLon = coordMapCenter.third
        // The %2C is an encoded comma between latitude and longitude. For example, zoom 6,
        // latitude 40.4 and longitude -3.7 give zoom=6&center=40.4%2C-3.7.
        return "$baseUrl?width=$width&height=$height&zoom=$zoom&center=$centerLat%2C$centerLon"
    }

    /**
     * The colour goes into inline CSS as given, for example #ff0000, and yields a 14px circle with
     * a white 2px border.
     */
    fun buildMarkerHtml(color: String?): String {
        return ("<div style='width: 14px; height: 14px; " + "background-color: $color; " + "border-radius: 50%; " + "border:2px solid white; " + "box-shadow: 0px 0px 10px #1a417c1a;" + "'> </div>")
    }

    fun getPinIconUrl(pinType: String?): String {
        // Unknown or null types fall back to the plain pin image; globe_poi_map is the only icon
        // stored outside apps/maps.
        return when (pinType) {
            "pin" -> imageBaseUrl + "apps/maps/pin.png"
            "pin_open" -> imageBaseUrl + "apps/maps/pin_open.png"
            "pin_closed" -> imageBaseUrl + "apps/maps/pin_closed.png"
            "pin_no_status" -> imageBaseUrl + "apps/maps/pin_no_status.png"
            "solidcoastflag" -> imageBaseUrl + "apps/maps/solidcoastflag.png"
            "solidcoast" -> imageBaseUrl + "apps/maps/solidcoast.png"
            "geo" -> imageBaseUrl + "apps/maps/geo.png"
            "globe_poi_map" -> imageBaseUrl + "apps/globe-poi-mapa.png"
            "pinagrupado" -> imageBaseUrl + "apps/maps/pinagrupado.png"
            else -> imageBaseUrl + "apps/maps/pin.png"
        }
    }
}

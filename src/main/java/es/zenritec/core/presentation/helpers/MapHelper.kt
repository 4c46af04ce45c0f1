/*
 * Builds URLs for the map screens: a live map address from the app name and a (zoom, lat, lon)
 * triple, and static pin image addresses chosen by pin type name.
 */
package es.zenritec.core.presentation.helpers

object MapHelper {
    fun buildLiveMapUrl(
        appName: String,
        coordMapCenter: Triple<*, *, *>
    ): String {
        // The host part uses the lowercased app name, so app names that differ only in case yield
        // the same address.
        val apiServiceUrl = appName.lowercase()
        // Triple is (zoom, lat, lon), e.g. (6, 40.4, -3.7) gives zoom=6&center=40.4%2C-3.7, with
        // the comma URL-encoded.
        return "https://livemaps.$apiServiceUrl/?width=100vw&height=100vh&zoom=${coordMapCenter.first}&center=${coordMapCenter.second}%2C${coordMapCenter.third}"
    }

    fun getPinImageUrl(pinType: String?, appName: String): String {
        // Unknown or null pin types fall back to the plain pin image. Here appName is inserted as
        // given, without lowercasing. Only globe_poi_map points to an svg outside the maps folder.
        return when (pinType) {
            "pin_closed" -> "https://statics.$appName/images/apps/maps/pin_closed.png"
            "pin" -> "https://statics.$appName/images/apps/maps/pin.png"
            "pin_open" -> "https://statics.$appName/images/apps/maps/pin_open.png"
            "pin_no_status" -> "https://statics.$appName/images/apps/maps/pin_no_status.png"
            "pinagrupado" -> "https://statics.$appName/images/apps/maps/pinagrupado.png"
            "geo" -> "https://statics.$appName/images/apps/maps/geo.png"
            "solidcoast" -> "https://statics.$appName/images/apps/maps/solidcoast.png"
            "solidcoastflag" -> "https://statics.$appName/images/apps/maps/solidcoastflag.png"
            "globe_poi_map" -> "https://statics.$appName/images/apps/globe-poi-mapa.svg"
            else -> "https://statics.$appName/images/apps/maps/pin.png"
        }
    }
}

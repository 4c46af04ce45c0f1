/*
 * Companion fields hold a process-wide list of untyped ads and a preloaded flag.
 */
package es.zenritec.coretemp.presentation.ads

class PreloadAd {
    companion object {
        val preloadedAds: ArrayList<Any> = arrayListOf()
        var preloaded: Boolean = false
    }
}

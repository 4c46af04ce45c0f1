/*
 * Process-wide holder for one preloaded ad layout and its flag.
 */
package es.zenritec.core.presentation.ads

object PreloadAd {
    var isPreloaded = false
    var preloadedAdView: AdManagerAdViewLayout? = null
}

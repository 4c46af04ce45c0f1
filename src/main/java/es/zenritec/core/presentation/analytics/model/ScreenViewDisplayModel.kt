/*
 * Describes one screen view by its name, class and page type, with optional extras.
 */
package es.zenritec.core.presentation.analytics.model

/**
 * target and appsFlyerEvent default to null; sendMeteoInfo defaults to false.
 */
data class ScreenViewDisplayModel(
    val screenName: String,
    val screenClass: String,
    val pageType: String,
    val target: String? = null,
    val appsFlyerEvent: String? = null,
    val sendMeteoInfo: Boolean = false
)

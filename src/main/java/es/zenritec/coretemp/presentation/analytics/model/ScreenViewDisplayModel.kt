package es.zenritec.coretemp.presentation.analytics.model

/**
 * Represents a screen event model with its name and parameters.
 *
 * @param screenName The name of the screen.
 * @param screenClass The class name of the screen.
 * @param pageType The page type of the screen.
 * @param target The target of the screen view, or null if not provided.
 * @param event The associated event, or null if not provided.
 * @param sendMeteoInfo Whether weather information is sent along with the screen view.
 */
data class ScreenViewDisplayModel(
    val screenName: String,
    val screenClass: String,
    val pageType: String,
    val target: String? = null,
    val event: String? = null,
    val sendMeteoInfo : Boolean = false,
)

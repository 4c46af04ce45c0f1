package es.zenritec.coretemp.presentation.analytics.model

/**
 * Represents an event model with detailed tracking data.
 *
 * This model includes details related to user interactions with specific elements, such as navigation actions,
 * and other contextual information for analytics purposes.
 *
 * @property event name of the event
 * @property name element where interaction occurred
 * @property interactionAction action performed by the user (e.g., navigation, tap, swipe)
 * @property interactionLocation navigation context or screen position (e.g. "news home")
 * @property locationType type of location associated with the action (e.g. "menu, tab, card")
 * @property province province where the event occurred, if applicable
 * @property productCity city where the product is located
 * @property productLocation location of the product within the app (e.g. "favorites", "searcher")
 * @property productView product being viewed (e.g. "wall, map, list, detail")
 * @property interactionProductView specific product interaction (e.g. "click, swipe")
 * @property profileType user profile type (e.g. "premium, free")
 * @property interactionProfileType profile-related interaction (e.g. "login, logout")
 * @property informationType type of information relevant to the event (e.g. "alert,warning")
 * @property interactionActionDetail detailed action performed (e.g. "open pullout, tap in x")
 * @property interactionDestination target destination of the action
 * @property interactionActionName name of the action (e.g. "Español/English, no premium/premium, alert, alert follow up")
 * @property scrollDirection direction of scroll interaction (e.g. "vertical, horizontal")
 * @property sponsor sponsor associated with the event
 * @property errorType type of error encountered (e.g. "400, 401, 404, 500")
 * @property errorNumber number of errors encountered
 * @property searchTerm search term associated with the event
 * @property weatherForecast weather forecast details
 * @property score score value associated with the event
 */
data class EventTrackDisplayModel(
    val event: String,
    val name: String? = null,
    val interactionAction: String? = null,
    var interactionLocation: String? = null,
    val locationType: String? = null,
    val province: String? = null,
    val productCity: String? = null,
    val productLocation: String? = null,
    val productView: String? = null,
    val interactionProductView: String? = null,
    val profileType: String? = null,
    val interactionProfileType: String? = null,
    val informationType: String? = null,
    val interactionActionDetail: String? = null,
    val interactionDestination: String? = null,
    val interactionActionName: String? = null,
    val scrollDirection: String? = null,
    val sponsor: String? = null,
    val errorType: String? = null,
    val errorNumber: Int? = null,
    val searchTerm: String? = null,
    val weatherForecast: String? = null,
    val score: Int? = null,
)

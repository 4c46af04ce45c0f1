package es.zenritec.coretemp.presentation.analytics.model

/**
 * Represents an intelligent event with detailed tracking data.
 *
 * @param screenName The name of the screen where the event occurred.
 * @param type The type of the event (e.g., TAP, SWIPE, SCROLL).
 * @param otherInfo Any additional information related to the event.
 */
data class IntelligentEventDisplayModel(
    val screenName: String?,
    val type: EventType,
    val otherInfo: String,
)

package es.zenritec.coretemp.presentation.analytics.model

/**
 * Represents a sealed class for event types, which encompass various custom event types.
 *
 * @property text A text description associated with the event type, used for analytics tracking or display.
 */
sealed class EventType(open val text: String?) {

    /**
     * Narrows text to non-null, so custom types always carry a label, though the base type allows
     * null.
     */
    data class Custom(override val text: String) : EventType(text)

    data object Module : EventType("module")

    data object Swipe : EventType("swipe")

    data object Tap : EventType("tap")

    /**
     * Its label is plural "shortcuts", unlike the object name.
     */
    data object Shortcut : EventType("shortcuts")

    data object Scroll : EventType("scroll")

    data object Widget : EventType("widget")
}

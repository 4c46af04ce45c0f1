package es.zenritec.coretemp.presentation.analytics.model

/**
 * Represents an event model with its name and parameters.
 *
 * @property name The name of the event.
 * @property values A map containing the event parameters. Keys are parameter names, and values are their corresponding values.
 */
data class EventInAppDisplayModel(
    val name: String,
    val values: Map<String, Any?>? = null,
)

/*
 * Carries an in-app event name with an optional, untyped map of values.
 */
package es.zenritec.core.presentation.analytics.model

data class EventInAppDisplayModel(
    val name: String,
    val values: Map<*, *>?=null
)

/*
 * Holds one tracking event as a required event string plus optional interaction, location,
 * product, profile, error, search and weather attributes, all stored as plain strings.
 */
package es.zenritec.core.presentation.analytics.model

/**
 * Only event is required; name is nullable but has no default, so callers must pass it explicitly,
 * and every other attribute defaults to null.
 */
data class EventTrackDisplayModel(
    val event: String,
    val name: String?,
    val interactionAction: String? = null,
    val interactionLocation: String? = null,
    val locationType: String? = null,
    val province: String? =null,
    val productCity: String? = null,
    val productLocation: String? = null,
    val productView: String? = null,
    val interactionProductView: String? = null,
    val profileType: String? =null,
    val interactionProfileType: String? =null,
    val informationType: String? =null,
    val interactionActionDetail: String? =null,
    val interactionDestination: String? =null,
    val interactionActionName: String? =null,
    val sponsor: String? = null,
    val errorType: String? =null,
    val errorNumber: String? = null,
    val searchTerm: String? = null,
    val weatherForecast: String? = null
)

/*
 * Pairs a Poi with a selection flag; as a data class, equality compares both fields.
 */
package es.zenritec.notifications.domain.model

import es.zenritec.core.domain.model.Poi

data class PoiNotification(
    val poi: Poi,
    val isSelected: Boolean
)
